// Stand-in for the framework's BootstrapContextCompatible annotation. The container reads the metadata the processor recorded, not this annotation.
package io.micronaut.context.annotation;

/**
 * Marks a bean that may load in the bootstrap context.
 */
public @interface BootstrapContextCompatible {
}
