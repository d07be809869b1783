// Stand-in for the framework's BeanProvider: a bean fetched from the context when it is first asked for.
package io.micronaut.context;

/**
 * Gives a bean lazily.
 *
 * @param <T> The bean type
 */
@FunctionalInterface
public interface BeanProvider<T> {

    /**
     * @return The bean
     */
    T get();
}
