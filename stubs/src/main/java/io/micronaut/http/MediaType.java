// Stand-in for the framework's MediaType: a media type by its name.
package io.micronaut.http;

/**
 * A media type, such as {@code application/json}.
 *
 * @param name The name
 */
public record MediaType(String name) {

    public static final MediaType APPLICATION_JSON_TYPE = new MediaType("application/json");

    public static final MediaType APPLICATION_JSON_STREAM_TYPE = new MediaType("application/x-json-stream");

    @Override
    public String toString() {
        return name;
    }
}
