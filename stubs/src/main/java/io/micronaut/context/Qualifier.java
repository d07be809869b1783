// Stand-in for the framework's Qualifier: narrows the candidates for a bean.
package io.micronaut.context;

import io.micronaut.inject.BeanDefinition;

/**
 * Narrows bean candidates.
 *
 * @param <T> The bean type
 */
@FunctionalInterface
public interface Qualifier<T> {

    boolean matches(BeanDefinition<?> definition);
}
