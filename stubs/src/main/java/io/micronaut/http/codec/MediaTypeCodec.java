// Stand-in for the framework's MediaTypeCodec: decodes and encodes the bodies of its media types.
package io.micronaut.http.codec;

import io.micronaut.core.type.Argument;
import io.micronaut.http.MediaType;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;

/**
 * A codec for bodies of some media types.
 */
public interface MediaTypeCodec {

    /**
     * @return The media types this codec handles
     */
    Collection<MediaType> getMediaTypes();

    /**
     * @throws CodecException when the input cannot be decoded
     */
    <T> T decode(Argument<T> type, InputStream inputStream);

    <T> T decode(Argument<T> type, byte[] bytes);

    <T> T decode(Argument<T> type, String data);

    /**
     * @throws CodecException when the object cannot be encoded
     */
    <T> void encode(T object, OutputStream outputStream);

    <T> byte[] encode(T object);
}
