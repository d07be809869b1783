// Stand-in for the framework's JsonBeanPropertyBinderExceptionHandler: turns a JSON binding failure into a conversion error.
package io.micronaut.json.bind;

import io.micronaut.core.convert.exceptions.ConversionErrorException;

import java.util.Optional;

import org.jspecify.annotations.Nullable;

/**
 * Turns an exception raised while binding JSON to a bean into a conversion error.
 */
public interface JsonBeanPropertyBinderExceptionHandler {

    /**
     * @param object The object being bound, if any
     * @param e      The exception
     * @return The conversion error, or empty when the exception is not one this handler knows
     */
    Optional<ConversionErrorException> toConversionError(@Nullable Object object, Exception e);
}
