// Stand-in for the framework's Configuration annotation. The container reads the metadata the processor recorded, not this annotation.
package io.micronaut.context.annotation;

/**
 * Marks a package whose beans load together, under the package's requirements.
 */
public @interface Configuration {
}
