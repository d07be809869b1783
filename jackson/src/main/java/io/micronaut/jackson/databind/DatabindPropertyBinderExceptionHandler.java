/*
 * Converts Jackson's InvalidFormatException, raised when a value cannot be turned into a
 * property's type, into a ConversionErrorException. The argument of that exception is named by the
 * property's path. Any other exception yields an empty result.
 */
package io.micronaut.jackson.databind;

import io.micronaut.core.annotation.Internal;
import io.micronaut.core.convert.ConversionError;
import io.micronaut.core.convert.exceptions.ConversionErrorException;
import io.micronaut.core.type.Argument;
import io.micronaut.json.bind.JsonBeanPropertyBinderExceptionHandler;

import jakarta.inject.Singleton;

import java.util.Optional;

import org.jspecify.annotations.Nullable;

import tools.jackson.core.JacksonException;
import tools.jackson.databind.exc.InvalidFormatException;

/**
 * Turns Jackson's error for a value that does not fit a property into a conversion error for that property.
 */
@Internal
@Singleton
public final class DatabindPropertyBinderExceptionHandler implements JsonBeanPropertyBinderExceptionHandler {

    @Override
    public Optional<ConversionErrorException> toConversionError(@Nullable Object object, Exception e) {
        // Other exceptions, including other Jackson mapping errors, give an empty Optional.
        if (!(e instanceof InvalidFormatException)) {
            return Optional.empty();
        }
        InvalidFormatException invalid = (InvalidFormatException) e;
        StringBuilder path = new StringBuilder();
        // A named reference adds its name and an index reference adds [index]. For example, items,
        // then index 2, then price yields items[2].price.
        for (JacksonException.Reference reference : invalid.getPath()) {
            String name = reference.getPropertyName();
            if (name == null) {
                path.append('[').append(reference.getIndex()).append(']');
            } else {
                // A dot is added only after something is already present, so a path that starts
                // with an index gives [0].name.
                path.append(path.length() == 0 ? "" : ".").append(name);
            }
        }
        // Exposes the Jackson exception as the cause, and the rejected value when Jackson recorded
        // one; otherwise the value is empty.
        ConversionError error = new ConversionError() {
            @Override
            public Exception getCause() {
                return invalid;
            }

            @Override
            public Optional<Object> getOriginalValue() {
                return Optional.ofNullable(invalid.getValue());
            }
        };
        // The Argument's type is Jackson's target type and its name is the built path, so an
        // Integer target at items[2].price reports that path.
        return Optional.of(new ConversionErrorException(Argument.of(invalid.getTargetType(), path.toString()), error));
    }
}
