// Stand-in for the framework's Requires annotation. The container reads the metadata the processor recorded, not this annotation.
package io.micronaut.context.annotation;

/**
 * A requirement of a bean: classes present, beans present, or a property with a value.
 */
public @interface Requires {

    Class<?>[] classes() default {};

    Class<?>[] beans() default {};

    String property() default "";

    String value() default "";
}
