// Stand-in for the framework's ConvertibleValues: named values, such as headers or attributes.
package io.micronaut.core.convert.value;

import java.util.Map;

/**
 * Values by name.
 *
 * @param <V> The value type
 */
@FunctionalInterface
public interface ConvertibleValues<V> {

    /**
     * @return The values by name
     */
    Map<String, V> asMap();

    static <V> ConvertibleValues<V> of(Map<String, V> values) {
        return () -> values;
    }
}
