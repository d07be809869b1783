/*
 * Starts a context with no properties and checks that the ObjectMapper bean is a JsonMapper. The
 * lookup by the name json must return the very same instance, so the unqualified lookup and the
 * named one share one mapper.
 */
package io.micronaut.jackson;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import io.micronaut.context.ApplicationContext;
import io.micronaut.inject.qualifiers.Qualifiers;

import java.util.Map;

import org.junit.jupiter.api.Test;

import tools.jackson.databind.ObjectMapper;
import tools.jackson.databind.json.JsonMapper;

class ApplicationContextStartTest {

    @Test
    void startFindsTheDefinitionsAndGivesTheJsonMapperAsThePrimaryObjectMapper() {
        ApplicationContext context = ApplicationContext.run(Map.of());
        ObjectMapper mapper = context.getBean(ObjectMapper.class);
        assertInstanceOf(JsonMapper.class, mapper);
        assertSame(mapper, context.getBean(ObjectMapper.class, Qualifiers.byName("json")));
    }
}
