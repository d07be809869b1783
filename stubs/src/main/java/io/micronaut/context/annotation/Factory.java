// Stand-in for the framework's Factory annotation. The container reads the metadata the processor recorded, not this annotation.
package io.micronaut.context.annotation;

/**
 * Marks a class whose methods make beans.
 */
public @interface Factory {
}
