// Stand-in for the framework's ConversionErrorException: a conversion error for a named argument or property.
package io.micronaut.core.convert.exceptions;

import io.micronaut.core.convert.ConversionError;
import io.micronaut.core.type.Argument;

/**
 * Raised when an argument cannot be converted.
 */
public class ConversionErrorException extends RuntimeException {

    private final Argument<?> argument;
    private final ConversionError conversionError;

    public ConversionErrorException(Argument<?> argument, ConversionError conversionError) {
        super("Failed to convert argument [" + argument.getName() + "] for value [" + conversionError.getOriginalValue().orElse(null)
                + "] due to: " + conversionError.getCause().getMessage(), conversionError.getCause());
        this.argument = argument;
        this.conversionError = conversionError;
    }

    public Argument<?> getArgument() {
        return argument;
    }

    public ConversionError getConversionError() {
        return conversionError;
    }
}
