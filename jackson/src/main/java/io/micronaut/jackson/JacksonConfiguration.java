package io.micronaut.jackson;

import io.micronaut.context.annotation.ConfigurationProperties;

import java.util.Map;

import com.fasterxml.jackson.annotation.JsonInclude;

import org.jspecify.annotations.Nullable;

import tools.jackson.core.TokenStreamFactory;
import tools.jackson.core.json.JsonReadFeature;
import tools.jackson.core.json.JsonWriteFeature;
import tools.jackson.databind.DeserializationFeature;
import tools.jackson.databind.MapperFeature;
import tools.jackson.databind.SerializationFeature;

/**
 * The {@code jackson.*} settings. Feature keys are written in kebab case, such as
 * {@code jackson.serialization.indent-output=true}.
 */
@ConfigurationProperties("jackson")
public class JacksonConfiguration {

    private boolean moduleScan = true;
    private JsonInclude.@Nullable Include serializationInclusion;
    private @Nullable String dateFormat;
    private Map<SerializationFeature, Boolean> serialization = Map.of();
    private Map<DeserializationFeature, Boolean> deserialization = Map.of();
    private Map<MapperFeature, Boolean> mapper = Map.of();
    private Map<TokenStreamFactory.Feature, Boolean> factory = Map.of();
    private Map<JsonReadFeature, Boolean> parser = Map.of();
    private Map<JsonWriteFeature, Boolean> generator = Map.of();

    /**
     * @return Whether the mapper finds and adds the Jackson modules on the class path ({@code jackson.module-scan})
     */
    public boolean isModuleScan() {
        return moduleScan;
    }

    public void setModuleScan(boolean moduleScan) {
        this.moduleScan = moduleScan;
    }

    /**
     * @return Which property values are written ({@code jackson.serialization-inclusion}), or null for Jackson's default
     */
    public JsonInclude.@Nullable Include getSerializationInclusion() {
        return serializationInclusion;
    }

    public void setSerializationInclusion(JsonInclude.@Nullable Include serializationInclusion) {
        this.serializationInclusion = serializationInclusion;
    }

    /**
     * @return The date pattern ({@code jackson.date-format}), or null for Jackson's default
     */
    public @Nullable String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(@Nullable String dateFormat) {
        this.dateFormat = dateFormat;
    }

    /**
     * @return The serialization features ({@code jackson.serialization.*})
     */
    public Map<SerializationFeature, Boolean> getSerialization() {
        return serialization;
    }

    public void setSerialization(Map<SerializationFeature, Boolean> serialization) {
        this.serialization = serialization;
    }

    /**
     * @return The deserialization features ({@code jackson.deserialization.*})
     */
    public Map<DeserializationFeature, Boolean> getDeserialization() {
        return deserialization;
    }

    public void setDeserialization(Map<DeserializationFeature, Boolean> deserialization) {
        this.deserialization = deserialization;
    }

    /**
     * @return The mapper features ({@code jackson.mapper.*})
     */
    public Map<MapperFeature, Boolean> getMapper() {
        return mapper;
    }

    public void setMapper(Map<MapperFeature, Boolean> mapper) {
        this.mapper = mapper;
    }

    /**
     * @return The JSON factory features ({@code jackson.factory.*})
     */
    public Map<TokenStreamFactory.Feature, Boolean> getFactory() {
        return factory;
    }

    public void setFactory(Map<TokenStreamFactory.Feature, Boolean> factory) {
        this.factory = factory;
    }

    /**
     * @return The JSON read features ({@code jackson.parser.*})
     */
    public Map<JsonReadFeature, Boolean> getParser() {
        return parser;
    }

    public void setParser(Map<JsonReadFeature, Boolean> parser) {
        this.parser = parser;
    }

    /**
     * @return The JSON write features ({@code jackson.generator.*})
     */
    public Map<JsonWriteFeature, Boolean> getGenerator() {
        return generator;
    }

    public void setGenerator(Map<JsonWriteFeature, Boolean> generator) {
        this.generator = generator;
    }
}
