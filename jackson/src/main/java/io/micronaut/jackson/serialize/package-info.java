/**
 * Declares every type in this package non-null by default unless marked nullable.
 */
@NullMarked
package io.micronaut.jackson.serialize;

import org.jspecify.annotations.NullMarked;
