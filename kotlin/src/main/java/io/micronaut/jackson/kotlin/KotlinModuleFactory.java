package io.micronaut.jackson.kotlin;

import io.micronaut.context.annotation.Factory;
import io.micronaut.context.annotation.Requires;

import jakarta.annotation.Nonnull;
import jakarta.inject.Singleton;

import tools.jackson.databind.ObjectMapper;
import tools.jackson.module.kotlin.KotlinModule;

/**
 * Gives Jackson's Kotlin module as a bean when module scan is off; with it on, the mapper finds the module on the class path.
 */
@Factory
@Requires(classes = ObjectMapper.class)
public class KotlinModuleFactory {

    /**
     * @return The Kotlin module
     */
    @Singleton
    @Nonnull
    @Requires(property = "jackson.module-scan", value = "false")
    public KotlinModule kotlinModuleFactory() {
        return new KotlinModule.Builder().build();
    }
}
