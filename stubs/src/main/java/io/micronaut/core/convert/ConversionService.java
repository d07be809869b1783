// Stand-in for the framework's ConversionService: the converters registrars add, by source and target type,
// and the plain conversions from text to numbers, booleans and enums that the container needs for properties.
package io.micronaut.core.convert;

import io.micronaut.core.type.Argument;

import java.lang.invoke.MethodType;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.function.BiFunction;

import org.jspecify.annotations.Nullable;

/**
 * Converts values from one type to another.
 */
public class ConversionService {

    private final List<Converter> converters = new ArrayList<>();

    /**
     * Adds a converter. It is tried for any target type its target type is assignable from; a result that is null or
     * not of the type asked for counts as no conversion.
     *
     * @param sourceType The source type
     * @param targetType The target type
     * @param converter  The converter, given the value and the target asked for
     */
    public <S, T> void addConverter(Class<S> sourceType, Class<T> targetType,
                                        BiFunction<S, Argument<?>, @Nullable T> converter) {
        converters.add(new Converter(sourceType, targetType, converter));
    }

    public <T> Optional<T> convert(@Nullable Object object, Class<T> targetType) {
        return convert(object, Argument.of(targetType));
    }

    /**
     * Converts a value. A converter whose target is the exact type asked for goes first.
     *
     * @param object     The value
     * @param targetType The type asked for, generic ones included
     * @return The converted value, or empty when nothing converts it
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> Optional<T> convert(@Nullable Object object, Argument<T> targetType) {
        if (object == null) {
            return Optional.empty();
        }
        Class<?> type = MethodType.methodType(targetType.getType()).wrap().returnType();
        if (type.isInstance(object)) {
            return Optional.of((T) object);
        }
        List<Converter> fitting = converters.stream()
                .filter(converter -> converter.sourceType.isInstance(object) && converter.targetType.isAssignableFrom(type))
                .sorted(Comparator.comparing(converter -> converter.targetType != type))
                .toList();
        for (Converter converter : fitting) {
            Object converted = ((BiFunction) converter.function).apply(object, targetType);
            if (type.isInstance(converted)) {
                return Optional.of((T) converted);
            }
        }
        try {
            return Optional.ofNullable((T) fromText(object.toString(), type));
        } catch (IllegalArgumentException e) {
            return Optional.empty();
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static @Nullable Object fromText(String text, Class<?> type) {
        String value = text.trim();
        if (type == String.class) {
            return text;
        } else if (type == Boolean.class) {
            return "true".equalsIgnoreCase(value) ? Boolean.TRUE : "false".equalsIgnoreCase(value) ? Boolean.FALSE : null;
        } else if (type == Integer.class) {
            return Integer.valueOf(value);
        } else if (type == Long.class) {
            return Long.valueOf(value);
        } else if (type == Double.class) {
            return Double.valueOf(value);
        } else if (type.isEnum()) {
            return Enum.valueOf((Class) type, value.toUpperCase(Locale.ENGLISH).replace('-', '_'));
        }
        return null;
    }

    private record Converter(Class<?> sourceType, Class<?> targetType, BiFunction<?, Argument<?>, ?> function) {
    }
}
