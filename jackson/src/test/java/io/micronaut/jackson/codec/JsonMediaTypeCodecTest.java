/*
 * Exercises the JSON and JSON-stream media type codecs taken from started contexts. It covers
 * their media types, decoding from strings, bytes and streams, and encoding to bytes and to an
 * open stream. It also covers extra media types added through
 * micronaut.codec.<name>.additional-types, and the exception raised for truncated input.
 */
package io.micronaut.jackson.codec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.micronaut.context.ApplicationContext;
import io.micronaut.core.type.Argument;
import io.micronaut.http.MediaType;
import io.micronaut.http.codec.CodecException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import tools.jackson.core.JacksonException;

/**
 * Suppresses, for this class, the compiler's warnings about using APIs deprecated for removal.
 */
@SuppressWarnings("removal")
class JsonMediaTypeCodecTest {

    @Test
    void jsonCodecDecodesAndEncodes() {
        JsonMediaTypeCodec codec = ApplicationContext.run(Map.of()).getBean(JsonMediaTypeCodec.class);
        // Without configured additional types, application/json is the only media type.
        assertEquals(List.of(MediaType.APPLICATION_JSON_TYPE), List.copyOf(codec.getMediaTypes()));
        Map<?, ?> value = codec.decode(Argument.of(Map.class), "{\"a\":[1]}");
        assertEquals(Map.of("a", List.of(1)), value);
        // Encoding adds no spaces, so the bytes match the original text exactly.
        assertEquals("{\"a\":[1]}", new String(codec.encode(value), StandardCharsets.UTF_8));
        // Decoding the encoded bytes from an InputStream gives back an equal map.
        assertEquals(value, codec.decode(Argument.of(Map.class), new ByteArrayInputStream(codec.encode(value))));
    }

    @Test
    void jsonStreamCodecHasItsMediaTypeAndLeavesTheStreamOpenForTheNextValue(@TempDir Path dir) throws IOException {
        JsonStreamMediaTypeCodec codec = ApplicationContext.run(Map.of()).getBean(JsonStreamMediaTypeCodec.class);
        assertEquals(List.of(MediaType.APPLICATION_JSON_STREAM_TYPE), List.copyOf(codec.getMediaTypes()));
        // Decoding from a byte array yields [true] as a List.
        assertEquals(List.of(true), codec.decode(Argument.of(List.class), "[true]".getBytes(StandardCharsets.UTF_8)));
        Path file = dir.resolve("values.json");
        try (OutputStream out = Files.newOutputStream(file)) {
            // encode writes into the caller's stream and leaves it open, so the newline and the
            // second value can still be written. The try-with-resources closes it afterwards.
            codec.encode(List.of(1), out);
            out.write('\n');
            codec.encode(List.of(2), out);
        }
        // Each value sits on its own line, so reading the lines gives the two arrays.
        assertEquals(List.of("[1]", "[2]"), Files.readAllLines(file));
    }

    @Test
    void additionalMediaTypesComeFromTheNamedCodecConfiguration() {
        // The JSON codec gets a single string while the stream codec gets a list; both forms are
        // accepted.
        ApplicationContext context = ApplicationContext.run(Map.of(
                "micronaut.codec.json.additional-types", "text/javascript",
                "micronaut.codec.json-stream.additional-types", List.of("application/x-ndjson")));
        // Configured types come after the codec's own type in the list.
        assertEquals(List.of(MediaType.APPLICATION_JSON_TYPE, new MediaType("text/javascript")),
                List.copyOf(context.getBean(JsonMediaTypeCodec.class).getMediaTypes()));
        assertEquals(List.of(MediaType.APPLICATION_JSON_STREAM_TYPE, new MediaType("application/x-ndjson")),
                List.copyOf(context.getBean(JsonStreamMediaTypeCodec.class).getMediaTypes()));
    }

    @Test
    void malformedInputRaisesTheCodecExceptionWithTheCause() {
        JsonMediaTypeCodec codec = ApplicationContext.run(Map.of()).getBean(JsonMediaTypeCodec.class);
        // The input ends before the value of a, so decoding fails. The codec raises CodecException
        // and keeps the Jackson failure as its cause.
        CodecException e = assertThrows(CodecException.class, () -> codec.decode(Argument.of(Map.class), "{\"a\":"));
        assertInstanceOf(JacksonException.class, e.getCause());
    }
}
