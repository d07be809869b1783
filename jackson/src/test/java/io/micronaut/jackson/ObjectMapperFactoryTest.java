/*
 * Checks that jackson.* properties reach the mapper the context builds: parser features,
 * deserialization features, serialization inclusion and date format. Each case is compared with
 * the behaviour of a mapper built from an empty property map. It also checks that the builder bean
 * is a new instance per lookup.
 */
package io.micronaut.jackson;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.micronaut.context.ApplicationContext;

import java.util.Date;
import java.util.Map;

import org.junit.jupiter.api.Test;

import tools.jackson.core.JacksonException;
import tools.jackson.databind.ObjectMapper;
import tools.jackson.databind.exc.UnrecognizedPropertyException;
import tools.jackson.databind.json.JsonMapper;

class ObjectMapperFactoryTest {

    record Item(String name, Integer count) {
    }

    /**
     * Each call starts its own context, so settings from one case never reach another.
     */
    private static ObjectMapper mapper(Map<String, Object> properties) {
        return ApplicationContext.run(properties).getBean(ObjectMapper.class);
    }

    @Test
    void parserSettingsReachTheJsonFactory() {
        // Single quotes parse only when allow-single-quotes is set. The default mapper rejects
        // {'a':1} with a JacksonException.
        assertEquals(Map.of("a", 1), mapper(Map.of("jackson.parser.allow-single-quotes", "true")).readValue("{'a':1}", Map.class));
        assertThrows(JacksonException.class, () -> mapper(Map.of()).readValue("{'a':1}", Map.class));
    }

    @Test
    void builderIsNewEachTime() {
        ApplicationContext context = ApplicationContext.run(Map.of());
        assertNotSame(context.getBean(JsonMapper.Builder.class), context.getBean(JsonMapper.Builder.class));
    }

    @Test
    void deserializationFeaturesReachTheBuilder() {
        String json = "{\"name\":\"x\",\"count\":1,\"extra\":true}";
        // By default the unknown extra property is ignored. Setting fail-on-unknown-properties
        // makes the same JSON fail.
        assertEquals(new Item("x", 1), mapper(Map.of()).readValue(json, Item.class));
        ObjectMapper strict = mapper(Map.of("jackson.deserialization.fail-on-unknown-properties", true));
        assertThrows(UnrecognizedPropertyException.class, () -> strict.readValue(json, Item.class));
    }

    @Test
    void serializationInclusionLeavesNullsOut() {
        // With no inclusion setting, the null count is written. With non_null the property is
        // dropped entirely.
        assertTrue(mapper(Map.of()).writeValueAsString(new Item("x", null)).contains("\"count\":null"));
        assertFalse(mapper(Map.of("jackson.serialization-inclusion", "non_null")).writeValueAsString(new Item("x", null)).contains("count"));
    }

    @Test
    void dateFormatIsApplied() {
        // 12 * 3600 * 1000 is 43,200,000 ms, which is noon of the first day after the epoch. Under
        // Jackson's default UTC zone, the pattern yyyy-MM-dd gives 1970-01-01.
        Date noon = new Date(12 * 3600 * 1000L);
        assertEquals("\"1970-01-01\"", mapper(Map.of("jackson.date-format", "yyyy-MM-dd")).writeValueAsString(noon));
    }
}
