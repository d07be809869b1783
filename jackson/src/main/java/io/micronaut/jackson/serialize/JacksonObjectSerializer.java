package io.micronaut.jackson.serialize;

import io.micronaut.context.annotation.Bean;

import jakarta.inject.Singleton;

import java.util.Optional;

import org.jspecify.annotations.Nullable;

import tools.jackson.databind.ObjectMapper;

/**
 * Turns objects into JSON bytes and back.
 */
@Singleton
@Bean(typed = JacksonObjectSerializer.class)
public class JacksonObjectSerializer {

    private final ObjectMapper objectMapper;

    public JacksonObjectSerializer(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    /**
     * @param object An object
     * @return Its JSON, or empty for null
     */
    public Optional<byte[]> serialize(@Nullable Object object) {
        return Optional.ofNullable(object).map(objectMapper::writeValueAsBytes);
    }

    /**
     * @param bytes        JSON
     * @param requiredType The type to read
     * @return The value, or empty for null input
     */
    public <T> Optional<T> deserialize(byte @Nullable [] bytes, Class<T> requiredType) {
        return Optional.ofNullable(bytes).map(json -> objectMapper.readValue(json, requiredType));
    }
}
