// Stand-in for the framework's AnnotationValue: one annotation with its members, as a nested annotation value.
package io.micronaut.core.annotation;

import java.util.Map;
import java.util.function.Function;

import org.jspecify.annotations.Nullable;

/**
 * An annotation and its member values.
 *
 * @param <A> The annotation type
 */
public class AnnotationValue<A> {

    private final String annotationName;
    private final Map<CharSequence, Object> values;
    private final Function<String, Map<CharSequence, Object>> defaultValues;

    public AnnotationValue(String annotationName, Map<CharSequence, Object> values,
                           Function<String, Map<CharSequence, Object>> defaultValues) {
        this.annotationName = annotationName;
        this.values = values;
        this.defaultValues = defaultValues;
    }

    /**
     * @param member The member name
     * @return The member's value, or its default, or null
     */
    public @Nullable Object get(String member) {
        return values.containsKey(member) ? values.get(member) : defaultValues.apply(annotationName).get(member);
    }
}
