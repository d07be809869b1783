/**
 * Makes non-null the default for type uses in this package unless marked nullable.
 */
@NullMarked
package io.micronaut.jackson.databind;

import org.jspecify.annotations.NullMarked;
