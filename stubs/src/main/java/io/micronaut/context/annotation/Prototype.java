// Stand-in for the framework's Prototype annotation. The container reads the metadata the processor recorded, not this annotation.
package io.micronaut.context.annotation;

/**
 * Marks a bean made anew for each injection.
 */
public @interface Prototype {
}
