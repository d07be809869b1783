/**
 * Makes type uses in this environment package non-null by default under JSpecify rules.
 */
@NullMarked
package io.micronaut.jackson.env;

import org.jspecify.annotations.NullMarked;
