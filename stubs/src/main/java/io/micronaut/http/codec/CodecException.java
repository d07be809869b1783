// Stand-in for the framework's CodecException: a body that could not be decoded or encoded.
package io.micronaut.http.codec;

/**
 * Raised when a codec fails.
 */
public class CodecException extends RuntimeException {

    public CodecException(String message, Throwable cause) {
        super(message, cause);
    }
}
