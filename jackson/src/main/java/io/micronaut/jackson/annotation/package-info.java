/**
 * Makes types in this package non-null unless marked nullable, via JSpecify.
 */
@NullMarked
package io.micronaut.jackson.annotation;

import org.jspecify.annotations.NullMarked;
