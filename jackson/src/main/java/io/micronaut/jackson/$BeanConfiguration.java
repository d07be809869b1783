package io.micronaut.jackson;

import io.micronaut.context.AbstractBeanConfiguration;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Map;

import org.jspecify.annotations.NullMarked;

import tools.jackson.databind.ObjectMapper;

/**
 * The bean configuration class for the {@link io.micronaut.jackson} package.
 */
@Generated(service = "io.micronaut.inject.BeanConfiguration")
public final class $BeanConfiguration extends AbstractBeanConfiguration {

    /**
     * The package of the configuration.
     */
    public static final String PACKAGE_NAME = "io.micronaut.jackson";

    /**
     * The annotation metadata for this configuration.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Configuration", Map.of(), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("classes", new AnnotationClassValue[] {loadObjectMapperClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "org.jspecify.annotations.NullMarked", Map.of()), Map.of(), Map.of(), Map.of("io.micronaut.context.annotation.Configuration", Map.of(), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("classes", new AnnotationClassValue[] {loadObjectMapperClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "org.jspecify.annotations.NullMarked", Map.of()), Map.of(), false, false);

    /**
     * Default constructor.
     */
    public $BeanConfiguration() {
        super(PACKAGE_NAME);
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }

    private static final AnnotationClassValue loadNullMarkedClassValue() {
        try {
            return new AnnotationClassValue(NullMarked.class);
        } catch (Throwable ignored) {
            return new AnnotationClassValue("org.jspecify.annotations.NullMarked");
        }
    }

    private static final AnnotationClassValue loadObjectMapperClassValue() {
        try {
            return new AnnotationClassValue(ObjectMapper.class);
        } catch (Throwable ignored) {
            return new AnnotationClassValue("tools.jackson.databind.ObjectMapper");
        }
    }
}
