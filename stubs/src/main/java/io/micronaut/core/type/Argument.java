// Stand-in for the framework's Argument: a type with its name, annotations and type parameters.
package io.micronaut.core.type;

import io.micronaut.core.annotation.AnnotationMetadata;

import java.util.List;

import org.jspecify.annotations.Nullable;

/**
 * A typed, named argument, generic ones included.
 *
 * @param <T> The type
 */
public final class Argument<T> {

    private final Class<T> type;
    private final @Nullable String name;
    private final AnnotationMetadata annotationMetadata;
    private final Argument<?>[] typeParameters;

    private Argument(Class<T> type, @Nullable String name, @Nullable AnnotationMetadata annotationMetadata,
                     Argument<?> @Nullable [] typeParameters) {
        this.type = type;
        this.name = name;
        this.annotationMetadata = annotationMetadata == null ? AnnotationMetadata.EMPTY_METADATA : annotationMetadata;
        this.typeParameters = typeParameters == null ? new Argument<?>[0] : typeParameters;
    }

    public static <T> Argument<T> of(Class<T> type) {
        return new Argument<>(type, null, null, null);
    }

    public static <T> Argument<T> of(Class<T> type, @Nullable String name) {
        return new Argument<>(type, name, null, null);
    }

    public static <T> Argument<T> of(Class<T> type, @Nullable String name, @Nullable AnnotationMetadata annotationMetadata,
                                     Argument<?> @Nullable ... typeParameters) {
        return new Argument<>(type, name, annotationMetadata, typeParameters);
    }

    /**
     * A wildcard type argument; the stand-in keeps its erased type and drops the bounds.
     */
    public static <T> Argument<T> ofWildcard(Class<T> type, @Nullable String name, @Nullable AnnotationMetadata annotationMetadata,
                                             Argument<?> @Nullable [] typeParameters, Argument<?> @Nullable [] upperBounds,
                                             Argument<?> @Nullable [] lowerBounds) {
        return new Argument<>(type, name, annotationMetadata, typeParameters);
    }

    /**
     * @param elementType The element type
     * @return A {@code List} of that type
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <E> Argument<List<E>> listOf(Class<E> elementType) {
        return (Argument) of(List.class, null, null, of(elementType));
    }

    public Class<T> getType() {
        return type;
    }

    public @Nullable String getName() {
        return name;
    }

    public AnnotationMetadata getAnnotationMetadata() {
        return annotationMetadata;
    }

    public Argument<?>[] getTypeParameters() {
        return typeParameters;
    }

    @Override
    public String toString() {
        return name == null ? type.getName() : type.getName() + " " + name;
    }
}
