// Stand-in for the framework's Bean annotation. The container reads the metadata the processor recorded, not this annotation.
package io.micronaut.context.annotation;

/**
 * Declares a bean; {@link #typed()} narrows the types it is exposed as.
 */
public @interface Bean {

    Class<?>[] typed() default {};
}
