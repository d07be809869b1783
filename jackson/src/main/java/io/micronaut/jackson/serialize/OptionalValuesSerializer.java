package io.micronaut.jackson.serialize;

import io.micronaut.core.value.OptionalValues;
import io.micronaut.jackson.JacksonConfiguration;

import jakarta.inject.Inject;
import jakarta.inject.Singleton;

import java.util.Optional;

import com.fasterxml.jackson.annotation.JsonInclude;

import tools.jackson.core.JsonGenerator;
import tools.jackson.databind.SerializationContext;
import tools.jackson.databind.ser.std.StdSerializer;

/**
 * Writes {@link OptionalValues} as an object of its present values. An absent value is written as null only when
 * {@code jackson.serialization-inclusion} is {@code always} or unset, else it is left out.
 */
@Singleton
public final class OptionalValuesSerializer extends StdSerializer<OptionalValues<?>> {

    private final boolean serializeEmptyValues;

    @Inject
    public OptionalValuesSerializer(JacksonConfiguration jacksonConfiguration) {
        super(OptionalValues.class);
        JsonInclude.Include inclusion = jacksonConfiguration.getSerializationInclusion();
        this.serializeEmptyValues = inclusion == null || inclusion == JsonInclude.Include.ALWAYS;
    }

    @Override
    public void serialize(OptionalValues<?> value, JsonGenerator gen, SerializationContext provider) {
        gen.writeStartObject();
        for (CharSequence name : value) {
            Optional<?> present = value.get(name);
            if (present.isPresent()) {
                gen.writeName(name.toString());
                provider.writeValue(gen, present.get());
            } else if (serializeEmptyValues) {
                gen.writeName(name.toString());
                gen.writeNull();
            }
        }
        gen.writeEndObject();
    }
}
