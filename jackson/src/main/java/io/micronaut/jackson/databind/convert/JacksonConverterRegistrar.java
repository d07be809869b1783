package io.micronaut.jackson.databind.convert;

import io.micronaut.context.BeanProvider;
import io.micronaut.context.annotation.Prototype;
import io.micronaut.core.annotation.Internal;
import io.micronaut.core.convert.ConversionService;
import io.micronaut.core.convert.TypeConverterRegistrar;
import io.micronaut.core.convert.value.ConvertibleValues;
import io.micronaut.jackson.databind.JacksonDatabindMapper;

import jakarta.inject.Inject;

import java.util.Map;

import tools.jackson.core.JacksonException;
import tools.jackson.databind.JsonNode;
import tools.jackson.databind.ObjectMapper;
import tools.jackson.databind.node.ObjectNode;

/**
 * Converts between Jackson trees and other values: a {@link JsonNode} to any type, an {@link ObjectNode} to
 * {@link ConvertibleValues}, and any value to a {@link JsonNode}.
 */
@Prototype
@Internal
public final class JacksonConverterRegistrar implements TypeConverterRegistrar {

    private final BeanProvider<ObjectMapper> objectMapper;

    /**
     * @param objectMapper      The mapper, fetched when a conversion first needs it
     * @param conversionService The context's conversion service; the converters are added to it in {@link #register}
     */
    @Inject
    public JacksonConverterRegistrar(BeanProvider<ObjectMapper> objectMapper, ConversionService conversionService) {
        this.objectMapper = objectMapper;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void register(ConversionService conversionService) {
        conversionService.addConverter(ObjectNode.class, ConvertibleValues.class,
                (node, target) -> ConvertibleValues.of(objectMapper.get().treeToValue(node, Map.class)));
        conversionService.addConverter(JsonNode.class, Object.class, (node, target) -> {
            ObjectMapper mapper = objectMapper.get();
            try {
                return mapper.treeToValue(node, JacksonDatabindMapper.toJavaType(mapper.getTypeFactory(), target));
            } catch (JacksonException e) {
                return null;
            }
        });
        conversionService.addConverter(Object.class, JsonNode.class, (value, target) -> objectMapper.get().valueToTree(value));
    }
}
