/*
 * Registers the Jackson codec for application/x-json-stream as a secondary, bootstrap-compatible
 * singleton, exposed as its own class and as JacksonMediaTypeCodec. Unlike the application/json
 * codec, it carries no name of its own. Its optional configuration is looked up by the name
 * json-stream.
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

/**
 * The {@code application/x-json-stream} codec; its configuration is {@code micronaut.codec.json-stream.*}.
 */
@Singleton
@Secondary
@BootstrapContextCompatible
@Bean(typed = {JsonStreamMediaTypeCodec.class, JacksonMediaTypeCodec.class})
@Deprecated(forRemoval = true, since = "4.7")
public class JsonStreamMediaTypeCodec extends JacksonMediaTypeCodec {

    // When no CodecConfiguration named json-stream exists, null is passed and only
    // application/x-json-stream is handled.
    @Inject
    public JsonStreamMediaTypeCodec(BeanProvider<JacksonDatabindMapper> jacksonDatabindMappers,
                                    @Named("json-stream") @Nullable CodecConfiguration codecConfiguration,
                                    ApplicationConfiguration applicationConfiguration) {
        // The superclass puts the stream media type first, ahead of any additional types from the
        // configuration.
        super(jacksonDatabindMappers, applicationConfiguration, codecConfiguration, MediaType.APPLICATION_JSON_STREAM_TYPE);
    }
}
