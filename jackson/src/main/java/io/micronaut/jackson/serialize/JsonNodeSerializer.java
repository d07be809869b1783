/*
 * Walks the framework tree recursively and writes it with the generator. Kinds are checked in the
 * order null, boolean, number, string, array, and any other node is treated as an object. Arrays
 * and objects call serialize again for each child, so the output mirrors the tree's nesting and
 * entry order.
 */
package io.micronaut.jackson.serialize;

import io.micronaut.json.tree.JsonNode;

import jakarta.inject.Singleton;

import java.util.Map;

import tools.jackson.core.JsonGenerator;
import tools.jackson.databind.SerializationContext;
import tools.jackson.databind.ser.std.StdSerializer;

/**
 * Writes the framework's {@link JsonNode} tree as JSON.
 */
@Singleton
public final class JsonNodeSerializer extends StdSerializer<JsonNode> {

    public JsonNodeSerializer() {
        super(JsonNode.class);
    }

    @Override
    public void serialize(JsonNode value, JsonGenerator gen, SerializationContext provider) {
        if (value.isNull()) {
            gen.writeNull();
        } else if (value.isBoolean()) {
            gen.writeBoolean(value.getBooleanValue());
        } else if (value.isNumber()) {
            // Numbers go through the context, so the mapper's serializer for the concrete Number
            // type decides the form, for example 1.5 stays 1.5.
            provider.writeValue(gen, value.getNumberValue());
        } else if (value.isString()) {
            gen.writeString(value.getStringValue());
        } else if (value.isArray()) {
            gen.writeStartArray();
            for (JsonNode element : value.values()) {
                serialize(element, gen, provider);
            }
            gen.writeEndArray();
        } else {
            // The last branch takes every remaining node as an object. Each entry's name is
            // written before its value is serialized recursively.
            gen.writeStartObject();
            for (Map.Entry<String, JsonNode> entry : value.entries().entrySet()) {
                gen.writeName(entry.getKey());
                serialize(entry.getValue(), gen, provider);
            }
            gen.writeEndObject();
        }
    }
}
