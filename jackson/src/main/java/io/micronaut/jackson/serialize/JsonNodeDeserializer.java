/*
 * Lets Jackson read JSON into the framework's own tree. It first reads a Jackson tree through the
 * context, then copies it node by node in toJsonNode. The copy recurses into objects and arrays,
 * keeps object key order and maps numbers, booleans and strings to the matching framework nodes.
 * Where Jackson asks getNullValue for a JSON null, the null node is returned, so a bare null reads
 * as a node rather than a Java null.
 */
package io.micronaut.jackson.serialize;

import io.micronaut.json.tree.JsonNode;

import jakarta.inject.Singleton;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import tools.jackson.core.JsonParser;
import tools.jackson.databind.DeserializationContext;
import tools.jackson.databind.deser.std.StdDeserializer;

/**
 * Reads any JSON into the framework's {@link JsonNode} tree.
 */
@Singleton
public final class JsonNodeDeserializer extends StdDeserializer<JsonNode> {

    public JsonNodeDeserializer() {
        super(JsonNode.class);
    }

    @Override
    public JsonNode deserialize(JsonParser p, DeserializationContext ctxt) {
        return toJsonNode(ctxt.readTree(p));
    }

    /**
     * @return The null node, for a JSON {@code null}
     */
    @Override
    public JsonNode getNullValue(DeserializationContext ctxt) {
        return JsonNode.nullNode();
    }

    /**
     * Recursion depth follows the nesting of the JSON.
     */
    private static JsonNode toJsonNode(tools.jackson.databind.JsonNode node) {
        if (node.isObject()) {
            // properties() yields entries in document order, and a LinkedHashMap keeps that order
            // for the framework object node.
            Map<String, JsonNode> entries = new LinkedHashMap<>();
            for (Map.Entry<String, tools.jackson.databind.JsonNode> entry : node.properties()) {
                entries.put(entry.getKey(), toJsonNode(entry.getValue()));
            }
            return JsonNode.createObjectNode(entries);
        } else if (node.isArray()) {
            List<JsonNode> values = new ArrayList<>();
            for (tools.jackson.databind.JsonNode element : node) {
                values.add(toJsonNode(element));
            }
            return JsonNode.createArrayNode(values);
        } else if (node.isNumber()) {
            // numberValue keeps the Number the parser produced, so the 1 in [1] gives a node equal
            // to createNumberNode(1).
            return JsonNode.createNumberNode(node.numberValue());
        } else if (node.isBoolean()) {
            return JsonNode.createBooleanNode(node.booleanValue());
        } else if (node.isString()) {
            return JsonNode.createStringNode(node.stringValue());
        }
        // Every other kind, such as a JSON null inside an object or array, ends here as the
        // framework null node.
        return JsonNode.nullNode();
    }
}
