// Stand-in for the framework's Secondary annotation. The container reads the metadata the processor recorded, not this annotation.
package io.micronaut.context.annotation;

/**
 * Marks a bean chosen only when no other candidate is left.
 */
public @interface Secondary {
}
