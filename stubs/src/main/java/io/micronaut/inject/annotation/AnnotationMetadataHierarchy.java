// Stand-in for the framework's AnnotationMetadataHierarchy: a factory class's metadata under its method's.
package io.micronaut.inject.annotation;

import io.micronaut.core.annotation.AnnotationMetadata;

import java.util.Map;

import org.jspecify.annotations.Nullable;

/**
 * Metadata of several levels; the last level given wins.
 */
public final class AnnotationMetadataHierarchy implements AnnotationMetadata {

    private final AnnotationMetadata[] hierarchy;

    public AnnotationMetadataHierarchy(AnnotationMetadata... hierarchy) {
        this.hierarchy = hierarchy;
    }

    @Override
    public @Nullable Map<CharSequence, Object> getAnnotationValues(String annotation) {
        for (int i = hierarchy.length - 1; i >= 0; i--) {
            Map<CharSequence, Object> values = hierarchy[i].getAnnotationValues(annotation);
            if (values != null) {
                return values;
            }
        }
        return null;
    }
}
