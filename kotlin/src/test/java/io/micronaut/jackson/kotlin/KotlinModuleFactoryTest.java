/*
 * Checks both ways the Kotlin module reaches the mapper. With jackson.module-scan false, the
 * factory provides it as a bean. With default settings no such bean exists, yet the mapper still
 * reads a Kotlin Pair.
 */
package io.micronaut.jackson.kotlin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.micronaut.context.ApplicationContext;

import java.util.Map;

import kotlin.Pair;

import org.junit.jupiter.api.Test;

import tools.jackson.databind.ObjectMapper;
import tools.jackson.module.kotlin.KotlinModule;

class KotlinModuleFactoryTest {

    /**
     * JSON for a Pair of 1 and "x", with first and second properties, read back in both cases.
     */
    private static final String PAIR = "{\"first\":1,\"second\":\"x\"}";

    @Test
    void kotlinModuleIsABeanCarriedByTheMapperWhenModuleScanIsOff() {
        ApplicationContext context = ApplicationContext.run(Map.of("jackson.module-scan", false));
        assertTrue(context.containsBean(KotlinModule.class));
        assertEquals(new Pair<>(1, "x"), context.getBean(ObjectMapper.class).readValue(PAIR, Pair.class));
    }

    @Test
    void withModuleScanOnTheMapperFindsTheModuleOnTheClassPathInstead() {
        ApplicationContext context = ApplicationContext.run(Map.of());
        assertFalse(context.containsBean(KotlinModule.class));
        assertEquals(new Pair<>(1, "x"), context.getBean(ObjectMapper.class).readValue(PAIR, Pair.class));
    }
}
