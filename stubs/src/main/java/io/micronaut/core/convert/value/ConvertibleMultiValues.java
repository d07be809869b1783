// Stand-in for the framework's ConvertibleMultiValues: names that may each hold several values.
package io.micronaut.core.convert.value;

import java.util.List;
import java.util.Map;

/**
 * Values by name, several to a name.
 *
 * @param <V> The value type
 */
@FunctionalInterface
public interface ConvertibleMultiValues<V> extends ConvertibleValues<List<V>> {

    static <V> ConvertibleMultiValues<V> of(Map<String, List<V>> values) {
        return () -> values;
    }
}
