// Stand-in for the framework's CodecConfiguration: the settings of one named codec (micronaut.codec.<name>.*).
package io.micronaut.http.codec;

import io.micronaut.http.MediaType;

import java.util.List;

/**
 * A codec's configuration.
 */
public final class CodecConfiguration {

    private final List<MediaType> additionalTypes;

    public CodecConfiguration(List<MediaType> additionalTypes) {
        this.additionalTypes = additionalTypes;
    }

    /**
     * @return Media types the codec handles beside its own
     */
    public List<MediaType> getAdditionalTypes() {
        return additionalTypes;
    }
}
