// Stand-in for the framework's ConversionError: why a value could not be converted.
package io.micronaut.core.convert;

import java.util.Optional;

/**
 * A conversion error.
 */
public interface ConversionError {

    /**
     * @return The exception that stopped the conversion
     */
    Exception getCause();

    /**
     * @return The value that was rejected
     */
    Optional<Object> getOriginalValue();
}
