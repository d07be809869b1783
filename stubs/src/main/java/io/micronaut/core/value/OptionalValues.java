// Stand-in for the framework's OptionalValues: named values, each of which may be absent.
package io.micronaut.core.value;

import java.util.Iterator;
import java.util.Map;
import java.util.Optional;

/**
 * Values by name, each present or absent.
 *
 * @param <T> The value type
 */
public interface OptionalValues<T> extends Iterable<CharSequence> {

    /**
     * @param name The name
     * @return The value, or empty when it is absent
     */
    Optional<T> get(CharSequence name);

    /**
     * @param type   The value type
     * @param values The values by name; a null value is absent
     * @return The optional values
     */
    @SuppressWarnings("unchecked")
    static <T> OptionalValues<T> of(Class<T> type, Map<? extends CharSequence, ?> values) {
        return new OptionalValues<>() {
            @Override
            public Optional<T> get(CharSequence name) {
                return Optional.ofNullable(type.cast(values.get(name)));
            }

            @Override
            public Iterator<CharSequence> iterator() {
                return (Iterator<CharSequence>) values.keySet().iterator();
            }
        };
    }
}
