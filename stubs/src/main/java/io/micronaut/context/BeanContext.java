// Stand-in for the framework's BeanContext: the beans and properties a definition may ask for.
package io.micronaut.context;

import io.micronaut.core.convert.ConversionService;

import java.util.Collection;
import java.util.Map;
import java.util.Optional;

import org.jspecify.annotations.Nullable;

/**
 * The bean context.
 */
public interface BeanContext {

    /**
     * @throws IllegalStateException when no bean or more than one fits
     */
    <T> T getBean(Class<T> type, @Nullable Qualifier<T> qualifier);

    default <T> T getBean(Class<T> type) {
        return getBean(type, null);
    }

    <T> Optional<T> findBean(Class<T> type, @Nullable Qualifier<T> qualifier);

    /**
     * @return Every bean of the type
     */
    <T> Collection<T> getBeansOfType(Class<T> type);

    boolean containsBean(Class<?> type);

    ConversionService getConversionService();

    /**
     * @return The property converted to the type
     */
    <T> Optional<T> getProperty(String name, Class<T> type);

    /**
     * @param prefix A property prefix such as {@code jackson.serialization}
     * @return The properties below it, by the rest of their names
     */
    Map<String, Object> getProperties(String prefix);
}
