// Stand-in for the framework's BeanResolutionContext: the context a definition resolves its dependencies in.
package io.micronaut.context;

import org.jspecify.annotations.Nullable;

/**
 * The context of one bean's resolution.
 */
public interface BeanResolutionContext {

    <T> T getBean(Class<T> type, @Nullable Qualifier<T> qualifier);

    /**
     * Marks the bean being resolved as made by a factory bean. The stand-in keeps no destruction order, so this does nothing.
     */
    default void markDependentAsFactory() {
    }
}
