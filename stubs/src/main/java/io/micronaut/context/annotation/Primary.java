// Stand-in for the framework's Primary annotation. The container reads the metadata the processor recorded, not this annotation.
package io.micronaut.context.annotation;

/**
 * Marks the bean chosen first among several candidates.
 */
public @interface Primary {
}
