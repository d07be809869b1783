// Stand-in for the framework's Internal annotation: the type is not part of the public API.
package io.micronaut.core.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a type or member as internal.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface Internal {
}
