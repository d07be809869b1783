/*
 * Registers the Jackson codec for application/json as a singleton named json, exposed both as its
 * own class and as JacksonMediaTypeCodec. Because it is secondary, a non-secondary bean of the
 * same type is chosen over it when both match. Being bootstrap-compatible, it can also be created
 * in the bootstrap context.
 */
package io.micronaut.jackson.codec;

import io.micronaut.context.BeanProvider;
import io.micronaut.context.annotation.Bean;
import io.micronaut.context.annotation.BootstrapContextCompatible;
import io.micronaut.context.annotation.Secondary;
import io.micronaut.http.MediaType;
import io.micronaut.http.codec.CodecConfiguration;
import io.micronaut.jackson.databind.JacksonDatabindMapper;
import io.micronaut.runtime.ApplicationConfiguration;

import jakarta.annotation.Nullable;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.inject.Singleton;

import org.jspecify.annotations.NullUnmarked;

/**
 * The {@code application/json} codec; its configuration is {@code micronaut.codec.json.*}.
 */
@Named("json")
@Singleton
@Secondary
@BootstrapContextCompatible
@Bean(typed = {JsonMediaTypeCodec.class, JacksonMediaTypeCodec.class})
@Deprecated(forRemoval = true, since = "4.7")
@NullUnmarked
public class JsonMediaTypeCodec extends JacksonMediaTypeCodec {

    // The CodecConfiguration named json is optional. When none exists, null is passed and the
    // codec handles application/json alone. Note that this constructor takes the application
    // configuration last, while the superclass constructor takes it second.
    @Inject
    public JsonMediaTypeCodec(BeanProvider<JacksonDatabindMapper> jacksonDatabindMappers,
                              @Named("json") @Nullable CodecConfiguration codecConfiguration,
                              ApplicationConfiguration applicationConfiguration) {
        super(jacksonDatabindMappers, applicationConfiguration, codecConfiguration, MediaType.APPLICATION_JSON_TYPE);
    }
}
