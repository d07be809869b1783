// Stand-in for the framework's Value annotation. The container reads the metadata the processor recorded, not this annotation.
package io.micronaut.context.annotation;

/**
 * Injects a property value, written as a placeholder such as {@code ${key:default}}.
 */
public @interface Value {

    String value();
}
