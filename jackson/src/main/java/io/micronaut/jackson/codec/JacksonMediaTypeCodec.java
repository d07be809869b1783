/*
 * Decodes and encodes values as JSON for a list of media types, handing each read and write to the
 * JacksonDatabindMapper that the bean provider returns at the time of the call. Decoding from a
 * byte array or a string funnels into the stream decode, and encoding to a byte array funnels into
 * the stream encode. Jackson errors are therefore turned into CodecException in just those two
 * methods. A subclass passes in the media type that heads the list, and any additional types from
 * its codec configuration follow it.
 */
package io.micronaut.jackson.codec;

import io.micronaut.context.BeanProvider;
import io.micronaut.core.type.Argument;
import io.micronaut.http.MediaType;
import io.micronaut.http.codec.CodecConfiguration;
import io.micronaut.http.codec.CodecException;
import io.micronaut.http.codec.MediaTypeCodec;
import io.micronaut.jackson.databind.JacksonDatabindMapper;
import io.micronaut.runtime.ApplicationConfiguration;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jspecify.annotations.Nullable;

import tools.jackson.core.JacksonException;

/**
 * A codec that decodes and encodes JSON through the {@link JacksonDatabindMapper}.
 */
public abstract class JacksonMediaTypeCodec implements MediaTypeCodec {

    /**
     * The provider's get() is called on every decode and encode, never in the constructor.
     */
    private final BeanProvider<JacksonDatabindMapper> jacksonDatabindMappers;
    private final ApplicationConfiguration applicationConfiguration;
    /**
     * Filled once in the constructor; duplicates are not removed, and getMediaTypes returns this
     * same list.
     */
    private final List<MediaType> mediaTypes = new ArrayList<>();

    /**
     * @param jacksonDatabindMappers   The mapper
     * @param applicationConfiguration The application's configuration, for its default charset
     * @param codecConfiguration       The codec's configuration, if any, for its additional media types
     * @param mediaType                The codec's own media type
     */
    protected JacksonMediaTypeCodec(BeanProvider<JacksonDatabindMapper> jacksonDatabindMappers,
                                    ApplicationConfiguration applicationConfiguration,
                                    @Nullable CodecConfiguration codecConfiguration,
                                    MediaType mediaType) {
        this.jacksonDatabindMappers = jacksonDatabindMappers;
        this.applicationConfiguration = applicationConfiguration;
        // The codec's own type goes in first, so it is the first entry of getMediaTypes, ahead of
        // any configured extras.
        mediaTypes.add(mediaType);
        // With no codec configuration (null), the list holds the codec's own type alone.
        if (codecConfiguration != null) {
            mediaTypes.addAll(codecConfiguration.getAdditionalTypes());
        }
    }

    @Override
    public Collection<MediaType> getMediaTypes() {
        return mediaTypes;
    }

    @Override
    public <T> T decode(Argument<T> type, InputStream inputStream) {
        try {
            // Only JacksonException is wrapped, keeping the original as the cause; other runtime
            // exceptions pass through unchanged.
            return jacksonDatabindMappers.get().readValue(inputStream, type);
        } catch (JacksonException e) {
            throw new CodecException("Error decoding JSON stream for type [" + type + "]: " + e.getMessage(), e);
        }
    }

    @Override
    public <T> T decode(Argument<T> type, byte[] bytes) {
        // Wrapping the bytes in a stream sends byte input through the same error handling as
        // stream input.
        return decode(type, new ByteArrayInputStream(bytes));
    }

    /**
     * Decodes text, taken as bytes in the application's default charset.
     */
    @Override
    public <T> T decode(Argument<T> type, String data) {
        // The charset comes from the application configuration; with UTF-8, the text {"a":1}
        // becomes 7 bytes before decoding.
        return decode(type, data.getBytes(applicationConfiguration.getDefaultCharset()));
    }

    @Override
    public <T> void encode(T object, OutputStream outputStream) {
        try {
            // The mapper's writeValue turns off closing of the target, so the caller's stream
            // stays open after encoding.
            jacksonDatabindMappers.get().writeValue(outputStream, object);
        } catch (JacksonException e) {
            throw new CodecException("Error encoding object [" + object + "] to JSON: " + e.getMessage(), e);
        }
    }

    @Override
    public <T> byte[] encode(T object) {
        // Encoding into an in-memory buffer through the stream method keeps error wrapping in one
        // place; the result is the buffer's contents.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        encode(object, outputStream);
        return outputStream.toByteArray();
    }
}
