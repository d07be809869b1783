/**
 * Loads this package's beans only when Jackson's ObjectMapper class is present; its types default
 * to non-null.
 */
@Requires(classes = ObjectMapper.class)
@NullMarked
@Configuration
package io.micronaut.jackson;

import io.micronaut.context.annotation.Configuration;
import io.micronaut.context.annotation.Requires;

import org.jspecify.annotations.NullMarked;

import tools.jackson.databind.ObjectMapper;
