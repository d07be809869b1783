// Stand-in for the framework's Generated annotation: marks code written by the annotation processor.
package io.micronaut.core.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a generated class; {@link #service()} names the service file that lists it.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface Generated {

    /**
     * @return The service interface the class is registered under
     */
    String service() default "";
}
