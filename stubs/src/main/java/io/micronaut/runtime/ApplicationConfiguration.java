// Stand-in for the framework's ApplicationConfiguration: application-wide settings (micronaut.application.*).
package io.micronaut.runtime;

import java.nio.charset.Charset;

/**
 * The application's configuration.
 */
public final class ApplicationConfiguration {

    private final Charset defaultCharset;

    public ApplicationConfiguration(Charset defaultCharset) {
        this.defaultCharset = defaultCharset;
    }

    /**
     * @return The charset text is read and written in by default
     */
    public Charset getDefaultCharset() {
        return defaultCharset;
    }
}
