/*
 * Adapts a Jackson ObjectMapper to the framework's JsonMapper. Reads use an ObjectReader typed
 * from the Argument, writes use an ObjectWriter, and tree conversions call the ObjectMapper
 * directly. An instance can carry a view class: cloneWithViewClass makes a new instance that
 * shares the same ObjectMapper with that view set, and the reader and writer it builds are then
 * view-aware. Cloning is refused unless jackson.json-view.enabled was true.
 */
package io.micronaut.jackson.databind;

import io.micronaut.context.annotation.BootstrapContextCompatible;
import io.micronaut.context.annotation.Value;
import io.micronaut.core.annotation.Internal;
import io.micronaut.core.type.Argument;
import io.micronaut.json.JsonMapper;
import io.micronaut.json.tree.JsonNode;

import jakarta.inject.Inject;
import jakarta.inject.Singleton;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

import org.jspecify.annotations.Nullable;

import tools.jackson.core.StreamWriteFeature;
import tools.jackson.databind.JavaType;
import tools.jackson.databind.ObjectMapper;
import tools.jackson.databind.ObjectReader;
import tools.jackson.databind.ObjectWriter;
import tools.jackson.databind.type.TypeFactory;

/**
 * The framework's {@link JsonMapper} over a Jackson {@link ObjectMapper}.
 */
@Internal
@Singleton
@BootstrapContextCompatible
public final class JacksonDatabindMapper implements JsonMapper {

    private final ObjectMapper objectMapper;
    private final boolean allowViews;
    /**
     * Null means no view, in which case reads and writes use the plain reader and writer.
     */
    private final @Nullable Class<?> view;

    /**
     * @param objectMapper The Jackson mapper
     * @param allowViews   Whether {@link #cloneWithViewClass(Class)} is allowed ({@code jackson.json-view.enabled})
     */
    @Internal
    @Inject
    public JacksonDatabindMapper(ObjectMapper objectMapper, @Value("${jackson.json-view.enabled:false}") boolean allowViews) {
        // The injected instance starts without a view.
        this(objectMapper, allowViews, null);
    }

    private JacksonDatabindMapper(ObjectMapper objectMapper, boolean allowViews, @Nullable Class<?> view) {
        this.objectMapper = objectMapper;
        this.allowViews = allowViews;
        this.view = view;
    }

    /**
     * @param typeFactory The Jackson type factory
     * @param type        A type, generic ones included
     * @return The Jackson type
     */
    public static JavaType toJavaType(TypeFactory typeFactory, Argument<?> type) {
        // Works recursively over the type parameters. For example, Map<String, List<Integer>>
        // becomes a parametric Map of String and a parametric List of Integer.
        Argument<?>[] parameters = type.getTypeParameters();
        // A type with no parameters, whether raw or non-generic, goes straight to constructType.
        if (parameters.length == 0) {
            return typeFactory.constructType(type.getType());
        }
        return typeFactory.constructParametricType(type.getType(),
                Arrays.stream(parameters).map(parameter -> toJavaType(typeFactory, parameter)).toArray(JavaType[]::new));
    }

    @Override
    public <T> T readValue(byte[] bytes, Argument<T> type) {
        return reader(type).readValue(bytes);
    }

    @Override
    public <T> T readValue(InputStream inputStream, Argument<T> type) {
        return reader(type).readValue(inputStream);
    }

    @Override
    public byte[] writeValueAsBytes(@Nullable Object object) {
        return writer().writeValueAsBytes(object);
    }

    /**
     * Writes the value to the stream and leaves the stream open, so that more can be written to it.
     */
    @Override
    public void writeValue(OutputStream outputStream, @Nullable Object object) {
        // Only this call's derived writer lacks the feature; the shared ObjectMapper's settings
        // stay unchanged.
        writer().without(StreamWriteFeature.AUTO_CLOSE_TARGET).writeValue(outputStream, object);
    }

    @Override
    public JsonNode writeValueToTree(@Nullable Object value) {
        // Goes through the ObjectMapper directly, so no view is applied here.
        return objectMapper.convertValue(value, JsonNode.class);
    }

    @Override
    public <T> T readValueFromTree(JsonNode tree, Argument<T> type) {
        // Converts using the full generic type, with no view applied.
        return objectMapper.convertValue(tree, toJavaType(objectMapper.getTypeFactory(), type));
    }

    /**
     * @throws UnsupportedOperationException when {@code jackson.json-view.enabled} is not true
     */
    @Override
    public JsonMapper cloneWithViewClass(Class<?> viewClass) {
        // The check reads this instance's flag. Clones are built with true, so a clone can be
        // cloned again, and the new view replaces the old one rather than combining with it.
        if (!allowViews) {
            throw new UnsupportedOperationException("JsonView support is not enabled: set jackson.json-view.enabled=true");
        }
        return new JacksonDatabindMapper(objectMapper, true, viewClass);
    }

    private ObjectReader reader(Argument<?> type) {
        // A view, when set, filters which properties are read.
        ObjectReader reader = view == null ? objectMapper.reader() : objectMapper.readerWithView(view);
        // The Jackson type is rebuilt from the Argument on every read.
        return reader.forType(toJavaType(objectMapper.getTypeFactory(), type));
    }

    private ObjectWriter writer() {
        return view == null ? objectMapper.writer() : objectMapper.writerWithView(view);
    }
}
