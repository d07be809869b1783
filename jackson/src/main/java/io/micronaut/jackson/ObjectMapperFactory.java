package io.micronaut.jackson;

import io.micronaut.context.annotation.BootstrapContextCompatible;
import io.micronaut.context.annotation.Factory;
import io.micronaut.context.annotation.Primary;
import io.micronaut.context.annotation.Prototype;
import io.micronaut.context.annotation.Requires;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;
import jakarta.inject.Named;
import jakarta.inject.Singleton;

import java.text.SimpleDateFormat;

import com.fasterxml.jackson.annotation.JsonInclude;

import tools.jackson.core.json.JsonFactory;
import tools.jackson.core.json.JsonFactoryBuilder;
import tools.jackson.databind.JacksonModule;
import tools.jackson.databind.ValueDeserializer;
import tools.jackson.databind.ValueSerializer;
import tools.jackson.databind.json.JsonMapper;
import tools.jackson.databind.module.SimpleModule;

/**
 * Makes the JSON factory and the {@code json} mapper from the {@link JacksonConfiguration}, the Jackson module beans
 * and the serializer and deserializer beans.
 */
@Factory
@BootstrapContextCompatible
public class ObjectMapperFactory {

    private final JacksonModule[] jacksonModules;
    private final ValueSerializer<?>[] serializers;
    private final ValueDeserializer<?>[] deserializers;

    /**
     * @param jacksonModules The Jackson module beans
     * @param serializers    The serializer beans
     * @param deserializers  The deserializer beans
     */
    public ObjectMapperFactory(JacksonModule[] jacksonModules, ValueSerializer<?>[] serializers, ValueDeserializer<?>[] deserializers) {
        this.jacksonModules = jacksonModules;
        this.serializers = serializers;
        this.deserializers = deserializers;
    }

    /**
     * @param jacksonConfiguration The settings
     * @return The JSON factory, with the {@code jackson.factory.*}, {@code jackson.parser.*} and {@code jackson.generator.*} features
     */
    @Singleton
    @Nonnull
    @BootstrapContextCompatible
    @Requires(beans = JacksonConfiguration.class)
    public JsonFactory jsonFactory(JacksonConfiguration jacksonConfiguration) {
        JsonFactoryBuilder builder = JsonFactory.builder();
        jacksonConfiguration.getFactory().forEach(builder::configure);
        jacksonConfiguration.getParser().forEach(builder::configure);
        jacksonConfiguration.getGenerator().forEach(builder::configure);
        return builder.build();
    }

    /**
     * @param jacksonConfiguration The settings, if any
     * @param jsonFactory          The JSON factory, if any
     * @return A new mapper builder with the modules, the serializers and the settings
     */
    @Prototype
    @Nonnull
    @BootstrapContextCompatible
    @SuppressWarnings({"unchecked", "rawtypes"})
    public JsonMapper.Builder jsonMapperBuilder(@Nullable JacksonConfiguration jacksonConfiguration, @Nullable JsonFactory jsonFactory) {
        JsonMapper.Builder builder = jsonFactory == null ? JsonMapper.builder() : JsonMapper.builder(jsonFactory);
        if (jacksonConfiguration == null || jacksonConfiguration.isModuleScan()) {
            builder.findAndAddModules();
        }
        builder.addModules(jacksonModules);
        SimpleModule beans = new SimpleModule("serializer-beans");
        for (ValueSerializer<?> serializer : serializers) {
            beans.addSerializer(serializer);
        }
        for (ValueDeserializer deserializer : deserializers) {
            beans.addDeserializer(deserializer.handledType(), deserializer);
        }
        builder.addModule(beans);
        if (jacksonConfiguration != null) {
            JsonInclude.Include inclusion = jacksonConfiguration.getSerializationInclusion();
            if (inclusion != null) {
                builder.changeDefaultPropertyInclusion(value -> value.withValueInclusion(inclusion).withContentInclusion(inclusion));
            }
            String dateFormat = jacksonConfiguration.getDateFormat();
            if (dateFormat != null) {
                builder.defaultDateFormat(new SimpleDateFormat(dateFormat));
            }
            jacksonConfiguration.getSerialization().forEach(builder::configure);
            jacksonConfiguration.getDeserialization().forEach(builder::configure);
            jacksonConfiguration.getMapper().forEach(builder::configure);
        }
        return builder;
    }

    /**
     * @param jsonMapperBuilder The mapper builder
     * @return The primary mapper, named {@code json}
     */
    @Singleton
    @Primary
    @Named("json")
    @Nonnull
    @BootstrapContextCompatible
    public JsonMapper jsonMapper(JsonMapper.Builder jsonMapperBuilder) {
        return jsonMapperBuilder.build();
    }
}
