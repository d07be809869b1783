// Stand-in for the framework's JsonNode: a JSON tree independent of any JSON library.
package io.micronaut.json.tree;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.jspecify.annotations.Nullable;

/**
 * A JSON tree node: null, boolean, number, string, array or object.
 */
public final class JsonNode {

    private static final JsonNode NULL = new JsonNode(null);

    private final @Nullable Object value;

    private JsonNode(@Nullable Object value) {
        this.value = value;
    }

    public static JsonNode nullNode() {
        return NULL;
    }

    public static JsonNode createBooleanNode(boolean value) {
        return new JsonNode(value);
    }

    public static JsonNode createNumberNode(Number value) {
        return new JsonNode(value);
    }

    public static JsonNode createStringNode(String value) {
        return new JsonNode(value);
    }

    public static JsonNode createArrayNode(List<JsonNode> values) {
        return new JsonNode(List.copyOf(values));
    }

    /**
     * @param entries The members, in order
     */
    public static JsonNode createObjectNode(Map<String, JsonNode> entries) {
        return new JsonNode(entries);
    }

    public boolean isNull() {
        return value == null;
    }

    public boolean isBoolean() {
        return value instanceof Boolean;
    }

    public boolean isNumber() {
        return value instanceof Number;
    }

    public boolean isString() {
        return value instanceof String;
    }

    public boolean isArray() {
        return value instanceof List;
    }

    public boolean isObject() {
        return value instanceof Map;
    }

    /**
     * On a node of another kind, this getter and the two below throw NullPointerException for the
     * null node or ClassCastException otherwise, unlike the framework's JsonNode, which throws
     * IllegalStateException.
     */
    public boolean getBooleanValue() {
        return (Boolean) Objects.requireNonNull(value);
    }

    public Number getNumberValue() {
        return (Number) Objects.requireNonNull(value);
    }

    public String getStringValue() {
        return (String) Objects.requireNonNull(value);
    }

    /**
     * @return The elements of an array node
     */
    @SuppressWarnings("unchecked")
    public List<JsonNode> values() {
        return (List<JsonNode>) Objects.requireNonNull(value);
    }

    /**
     * @return The members of an object node
     */
    @SuppressWarnings("unchecked")
    public Map<String, JsonNode> entries() {
        return (Map<String, JsonNode>) Objects.requireNonNull(value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof JsonNode && Objects.equals(value, ((JsonNode) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }
}
