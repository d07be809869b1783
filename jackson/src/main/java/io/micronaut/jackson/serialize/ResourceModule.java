package io.micronaut.jackson.serialize;

import jakarta.inject.Singleton;

import tools.jackson.databind.module.SimpleModule;

/**
 * The module that writes {@link io.micronaut.http.hateoas.Resource} links and embedded resources, through the
 * {@link ResourceSerializerModifier}.
 */
@Singleton
public class ResourceModule extends SimpleModule {

    public ResourceModule() {
        setSerializerModifier(new ResourceSerializerModifier());
    }
}
