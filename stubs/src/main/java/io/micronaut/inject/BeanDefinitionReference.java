// Stand-in for the framework's BeanDefinitionReference: the service the container loads each definition through.
package io.micronaut.inject;

/**
 * A reference to a bean definition, listed in {@code META-INF/services/io.micronaut.inject.BeanDefinitionReference}.
 *
 * @param <T> The bean type
 */
public interface BeanDefinitionReference<T> {

    /**
     * @return The bean definition
     */
    BeanDefinition<T> load();
}
