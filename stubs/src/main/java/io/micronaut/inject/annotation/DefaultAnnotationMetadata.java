// Stand-in for the framework's DefaultAnnotationMetadata: the annotation maps the processor recorded for an element.
package io.micronaut.inject.annotation;

import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;

import java.util.List;
import java.util.Map;

import org.jspecify.annotations.Nullable;

/**
 * Annotation metadata held in maps. Lookups read all annotations, declared and inherited.
 */
public class DefaultAnnotationMetadata implements AnnotationMetadata {

    private final Map<String, Map<CharSequence, Object>> allAnnotations;

    /**
     * @param declaredAnnotations      The annotations on the element itself
     * @param declaredStereotypes      The stereotypes of those annotations
     * @param allStereotypes           All stereotypes, inherited ones included
     * @param allAnnotations           All annotations, inherited ones included
     * @param annotationsByStereotype  The annotation names by stereotype
     * @param hasPropertyExpressions   Whether values hold property placeholders
     * @param hasEvaluatedExpressions  Whether values hold evaluated expressions
     */
    public DefaultAnnotationMetadata(Map<String, Map<CharSequence, Object>> declaredAnnotations,
                                     Map<String, Map<CharSequence, Object>> declaredStereotypes,
                                     Map<String, Map<CharSequence, Object>> allStereotypes,
                                     Map<String, Map<CharSequence, Object>> allAnnotations,
                                     Map<String, List<String>> annotationsByStereotype,
                                     boolean hasPropertyExpressions,
                                     boolean hasEvaluatedExpressions) {
        this.allAnnotations = allAnnotations;
    }

    /**
     * Registers an annotation type. The stand-in looks annotations up by name alone, so it keeps nothing.
     *
     * @param annotation The annotation type
     */
    public static void registerAnnotationType(AnnotationClassValue<?> annotation) {
    }

    @Override
    public @Nullable Map<CharSequence, Object> getAnnotationValues(String annotation) {
        return allAnnotations.get(annotation);
    }
}
