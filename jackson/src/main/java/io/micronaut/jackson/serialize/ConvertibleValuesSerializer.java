/*
 * Hands the name-to-value map of a ConvertibleValues to the serialization context. The mapper's
 * own map handling writes it, and each value uses the serializer registered for its type.
 */
package io.micronaut.jackson.serialize;

import io.micronaut.core.convert.value.ConvertibleValues;

import jakarta.inject.Singleton;

import tools.jackson.core.JsonGenerator;
import tools.jackson.databind.SerializationContext;
import tools.jackson.databind.ser.std.StdSerializer;

/**
 * Writes {@link ConvertibleValues} as an object.
 */
@Singleton
public final class ConvertibleValuesSerializer extends StdSerializer<ConvertibleValues<?>> {

    public ConvertibleValuesSerializer() {
        super(ConvertibleValues.class);
    }

    @Override
    public void serialize(ConvertibleValues<?> value, JsonGenerator gen, SerializationContext provider) {
        provider.writeValue(gen, value.asMap());
    }
}
