// Stand-in for the framework's ConfigurationProperties annotation. The container reads the metadata the processor recorded, not this annotation.
package io.micronaut.context.annotation;

/**
 * Binds the properties under a prefix.
 */
public @interface ConfigurationProperties {

    String value();
}
