// Stand-in for the framework's AnnotationMetadataSupport: where annotation default values come from.
package io.micronaut.inject.annotation;

import java.util.Map;
import java.util.function.Function;

/**
 * Support for annotation metadata.
 */
public final class AnnotationMetadataSupport {

    /**
     * The default member values by annotation name. The stand-in keeps none: every member is written out.
     */
    public static final Function<String, Map<CharSequence, Object>> ANNOTATION_DEFAULT_VALUES_PROVIDER = annotation -> Map.of();

    private AnnotationMetadataSupport() {
    }
}
