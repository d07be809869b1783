// Stand-in for the framework's ReplacesDefinition: which bean a definition replaces. No definition here replaces one.
package io.micronaut.inject;

/**
 * The bean a definition replaces.
 *
 * @param <T> The bean type
 */
public interface ReplacesDefinition<T> {
}
