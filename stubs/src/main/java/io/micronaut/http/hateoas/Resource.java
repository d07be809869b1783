// Stand-in for the framework's Resource: a HATEOAS resource with links and embedded resources.
package io.micronaut.http.hateoas;

import java.util.Map;

/**
 * A resource; JSON writes its links under {@code _links} and its embedded resources under {@code _embedded}.
 */
public interface Resource {

    /**
     * @return The links, by relation
     */
    Map<String, ?> getLinks();

    /**
     * @return The embedded resources, by relation
     */
    Map<String, ?> getEmbedded();
}
