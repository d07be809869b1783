// Stand-in for the framework's NullMarked annotation: unannotated types in its scope are non-null.
package io.micronaut.core.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Unannotated types within the annotated scope are non-null.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface NullMarked {
}
