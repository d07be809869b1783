package io.micronaut.jackson.codec;

import io.micronaut.context.AbstractInitializableBeanDefinition.MethodOrFieldReference;
import io.micronaut.context.AbstractInitializableBeanDefinition.MethodReference;
import io.micronaut.context.AbstractInitializableBeanDefinition.PrecalculatedInfo;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanProvider;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.annotation.BootstrapContextCompatible;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.http.codec.CodecConfiguration;
import io.micronaut.http.codec.MediaTypeCodec;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ReplacesDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.inject.qualifiers.Qualifiers;
import io.micronaut.jackson.databind.JacksonDatabindMapper;
import io.micronaut.runtime.ApplicationConfiguration;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $JsonStreamMediaTypeCodec$Definition extends AbstractInitializableBeanDefinitionAndReference<JsonStreamMediaTypeCodec> {

    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
        Map.of( "io.micronaut.context.annotation.Bean", Map.of( "typed", new AnnotationClassValue[]{loadJsonStreamMediaTypeCodecClassValue(), loadJacksonMediaTypeCodecClassValue()} ),
 "io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(),
 "io.micronaut.context.annotation.Secondary", Map.of(),
 "jakarta.inject.Singleton", Map.of(),
 "java.lang.Deprecated", Map.of( "forRemoval", true, "since", "4.7" ) ),

        Map.of( "jakarta.inject.Qualifier", Map.of(),
 "jakarta.inject.Scope", Map.of() ),

        Map.of( "jakarta.inject.Qualifier", Map.of(),
 "jakarta.inject.Scope", Map.of() ),

        Map.of( "io.micronaut.context.annotation.Bean", Map.of( "typed", new AnnotationClassValue[]{loadJsonStreamMediaTypeCodecClassValue(), loadJacksonMediaTypeCodecClassValue()} ),
 "io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(),
 "io.micronaut.context.annotation.Secondary", Map.of(),
 "io.micronaut.core.annotation.Indexes", Map.of( "value", new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of( "value", loadMediaTypeCodecClassValue() ), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)} ),
 "jakarta.inject.Singleton", Map.of(),
 "java.lang.Deprecated", Map.of( "forRemoval", true, "since", "4.7" ) ),

        Map.of( "jakarta.inject.Qualifier", List.of("io.micronaut.context.annotation.Secondary"),
 "jakarta.inject.Scope", List.of("jakarta.inject.Singleton") ),

        false, false
    );
    private static Throwable failure;
    private static MethodOrFieldReference constructor;
    private final static PrecalculatedInfo info;
    private static Class[] indexes;
    private static Set<Class> exposedTypes;

    static {
        try {
            constructor = new MethodReference(
                JsonStreamMediaTypeCodec.class,
                "<init>",
                new Argument[]{Argument.of(BeanProvider.class,"jacksonDatabindMappers", null, Argument.of(JacksonDatabindMapper.class,"T")), Argument.of(CodecConfiguration.class,"codecConfiguration",codecConfigurationAnnotationMetadata(),null), Argument.of(ApplicationConfiguration.class,"applicationConfiguration")},
                new DefaultAnnotationMetadata(
                    Map.of( "jakarta.inject.Inject", Map.of() ),

                    Map.of(), Map.of(),

                    Map.of( "jakarta.inject.Inject", Map.of() ),

                    Map.of(),

                    false, false
                ));
            indexes = new Class[] {
                MediaTypeCodec.class
        };
        } catch (Throwable e) {
            failure = e;
            indexes = new Class[0];
        }
        info = new PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);
        try {
            exposedTypes = Set.of( JacksonMediaTypeCodec.class,
                JsonStreamMediaTypeCodec.class );
        } catch (Throwable e) {
            exposedTypes = Set.of();
        }
        DefaultAnnotationMetadata.registerAnnotationType(loadBootstrapContextCompatibleClassValue());
    }

    @Override
    public BeanDefinition load() {
        return new $JsonStreamMediaTypeCodec$Definition();
    }

    @Override
    public boolean isEnabled(BeanContext context) {
        return true;
    }
    @Override
    public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
        return true;
    }
    @Override
    public JsonStreamMediaTypeCodec instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        return new JsonStreamMediaTypeCodec(
            (BeanProvider) super.getBeanForConstructorArgument(resolutionContext, context, 0, null),
            (CodecConfiguration) super.getBeanForConstructorArgument(resolutionContext, context, 1, Qualifiers.byName("json-stream")),
            (ApplicationConfiguration) super.getBeanForConstructorArgument(resolutionContext, context, 2, null)
        );
    }

    @Override
    public Class[] getIndexes() {
        return indexes;
    }

    @Override
    public Set getExposedTypes() {
        return exposedTypes;
    }

    @Override
    public boolean isCandidateBean(Argument beanType) {
        return beanType != null && exposedTypes.contains(beanType.getType());
    }

    @Override
    public ReplacesDefinition getReplacesDefinition() {
        return null;
    }

    protected $JsonStreamMediaTypeCodec$Definition(Class beanType, MethodOrFieldReference constructor) {
        super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, null, info, new Condition[0], new Condition[0], failure);
    }

    public $JsonStreamMediaTypeCodec$Definition() {
        this( JsonStreamMediaTypeCodec.class, constructor );
    }

    @Override
    public boolean isParallel() {
        return false;
    }

    private static final AnnotationClassValue loadJsonStreamMediaTypeCodecClassValue()
    {
        try {
            return new AnnotationClassValue(JsonStreamMediaTypeCodec.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.jackson.codec.JsonStreamMediaTypeCodec");
        }
    }

    private static final AnnotationClassValue loadJacksonMediaTypeCodecClassValue()
    {
        try {
            return new AnnotationClassValue(JacksonMediaTypeCodec.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.jackson.codec.JacksonMediaTypeCodec");
        }
    }

    private static final AnnotationClassValue loadMediaTypeCodecClassValue()
    {
        try {
            return new AnnotationClassValue(MediaTypeCodec.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.http.codec.MediaTypeCodec");
        }
    }

    private static final AnnotationClassValue loadBootstrapContextCompatibleClassValue()
    {
        try {
            return new AnnotationClassValue(BootstrapContextCompatible.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.BootstrapContextCompatible");
        }
    }

    private static AnnotationMetadata codecConfigurationAnnotationMetadata() {
            return new DefaultAnnotationMetadata(
                Map.of( "jakarta.annotation.Nullable", Map.of(),
 "jakarta.inject.Named", Map.of( "value", "json-stream" ) ),

                Map.of( "jakarta.inject.Qualifier", Map.of() ),

                Map.of( "jakarta.inject.Qualifier", Map.of() ),

                Map.of( "jakarta.annotation.Nullable", Map.of(),
 "jakarta.inject.Named", Map.of( "value", "json-stream" ) ),

                Map.of( "jakarta.inject.Qualifier", List.of("jakarta.inject.Named") ),

                false, false
            );
    }

}
