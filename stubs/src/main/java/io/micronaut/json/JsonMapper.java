// Stand-in for the framework's JsonMapper: the JSON reading and writing API the framework programs against.
package io.micronaut.json;

import io.micronaut.core.type.Argument;
import io.micronaut.json.tree.JsonNode;

import java.io.InputStream;
import java.io.OutputStream;

import org.jspecify.annotations.Nullable;

/**
 * Reads and writes JSON.
 */
public interface JsonMapper {

    <T> T readValue(byte[] bytes, Argument<T> type);

    <T> T readValue(InputStream inputStream, Argument<T> type);

    byte[] writeValueAsBytes(@Nullable Object object);

    void writeValue(OutputStream outputStream, @Nullable Object object);

    /**
     * @return The value as a JSON tree
     */
    JsonNode writeValueToTree(@Nullable Object value);

    /**
     * @return The tree read as the type
     */
    <T> T readValueFromTree(JsonNode tree, Argument<T> type);

    /**
     * @param viewClass A JSON view
     * @return A mapper that reads and writes through the view
     */
    JsonMapper cloneWithViewClass(Class<?> viewClass);
}
