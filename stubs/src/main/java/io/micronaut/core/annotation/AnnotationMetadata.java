// Stand-in for the framework's AnnotationMetadata: the annotations a bean definition recorded, looked up by name.
package io.micronaut.core.annotation;

import java.util.Map;
import java.util.Optional;

import org.jspecify.annotations.Nullable;

/**
 * The annotations of an element, by annotation name.
 */
@FunctionalInterface
public interface AnnotationMetadata {

    /**
     * Metadata without annotations.
     */
    AnnotationMetadata EMPTY_METADATA = annotation -> null;

    /**
     * @param annotation The annotation name
     * @return The members of the annotation, or null when it is absent
     */
    @Nullable Map<CharSequence, Object> getAnnotationValues(String annotation);

    default boolean hasAnnotation(String annotation) {
        return getAnnotationValues(annotation) != null;
    }

    default Optional<Object> getValue(String annotation, String member) {
        Map<CharSequence, Object> values = getAnnotationValues(annotation);
        return values == null ? Optional.empty() : Optional.ofNullable(values.get(member));
    }

    default Optional<String> stringValue(String annotation) {
        return getValue(annotation, "value").map(Object::toString);
    }
}
