/**
 * Treats every unannotated type use in this package as non-null; nullable ones must say so.
 */
@NullMarked
package io.micronaut.jackson.codec;

import org.jspecify.annotations.NullMarked;
