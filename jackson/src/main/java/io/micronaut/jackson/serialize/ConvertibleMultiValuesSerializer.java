/*
 * Flattens a multi-value map into a plain ordered map, then lets Jackson write that map. A name
 * whose list holds exactly one element maps to the element itself. Any other list, including an
 * empty one, stays a list.
 */
package io.micronaut.jackson.serialize;

import io.micronaut.core.convert.value.ConvertibleMultiValues;

import jakarta.inject.Singleton;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import tools.jackson.core.JsonGenerator;
import tools.jackson.databind.SerializationContext;
import tools.jackson.databind.ser.std.StdSerializer;

/**
 * Writes {@link ConvertibleMultiValues} as an object: a name with one value as that value, with several as an array.
 */
@Singleton
public final class ConvertibleMultiValuesSerializer extends StdSerializer<ConvertibleMultiValues<?>> {

    public ConvertibleMultiValuesSerializer() {
        super(ConvertibleMultiValues.class);
    }

    @Override
    public void serialize(ConvertibleMultiValues<?> value, JsonGenerator gen, SerializationContext provider) {
        // A LinkedHashMap keeps names in the order asMap yields them, so the JSON keys follow that
        // order.
        Map<String, Object> object = new LinkedHashMap<>();
        for (Map.Entry<String, ? extends List<?>> entry : value.asMap().entrySet()) {
            List<?> values = entry.getValue();
            // Only size 1 is unwrapped: one=[1] and two=[1,2] give {"one":1,"two":[1,2]}, and an
            // empty list stays [].
            object.put(entry.getKey(), values.size() == 1 ? values.get(0) : values);
        }
        provider.writeValue(gen, object);
    }
}
