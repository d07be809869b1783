package io.micronaut.jackson.databind;

import io.micronaut.context.AbstractInitializableBeanDefinition.MethodOrFieldReference;
import io.micronaut.context.AbstractInitializableBeanDefinition.MethodReference;
import io.micronaut.context.AbstractInitializableBeanDefinition.PrecalculatedInfo;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.annotation.BootstrapContextCompatible;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ReplacesDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.json.JsonMapper;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import tools.jackson.databind.ObjectMapper;

@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $JacksonDatabindMapper$Definition extends AbstractInitializableBeanDefinitionAndReference<JacksonDatabindMapper> {

    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
        Map.of( "io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(),
 "io.micronaut.core.annotation.Internal", Map.of(),
 "jakarta.inject.Singleton", Map.of() ),

        Map.of( "jakarta.inject.Scope", Map.of() ),

        Map.of( "jakarta.inject.Scope", Map.of() ),

        Map.of( "io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(),
 "io.micronaut.core.annotation.Internal", Map.of(),
 "jakarta.inject.Singleton", Map.of() ),

        Map.of( "jakarta.inject.Scope", List.of("jakarta.inject.Singleton") ),

        false, false
    );
    private static Throwable failure;
    private static MethodOrFieldReference constructor;
    private final static PrecalculatedInfo info;
    private static Set<Class> exposedTypes;

    static {
        try {
            constructor = new MethodReference(
                JacksonDatabindMapper.class, "<init>",
                new Argument[]{Argument.of(ObjectMapper.class,"objectMapper"), Argument.of(boolean.class,"allowViews",allowViewsAnnotationMetadata(),null)},
                new DefaultAnnotationMetadata(
                    Map.of( "io.micronaut.core.annotation.Internal", Map.of(),
 "jakarta.inject.Inject", Map.of() ),

                    Map.of(), Map.of(),

                    Map.of( "io.micronaut.core.annotation.Internal", Map.of(),
 "jakarta.inject.Inject", Map.of() ),

                    Map.of(),

                    false, false
                ));
        } catch (Throwable e) {
            failure = e;

        }
        info = new PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);
        try {
            exposedTypes = Set.of( JacksonDatabindMapper.class,
                JsonMapper.class );
        } catch (Throwable e) {
            exposedTypes = Set.of();
        }
        DefaultAnnotationMetadata.registerAnnotationType(loadBootstrapContextCompatibleClassValue());
    }

    @Override
    public BeanDefinition load() {
        return new $JacksonDatabindMapper$Definition();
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
    public JacksonDatabindMapper instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        return new JacksonDatabindMapper(
            (ObjectMapper) super.getBeanForConstructorArgument(resolutionContext, context, 0, null),
            ((Boolean) super.getPropertyPlaceholderValueForConstructorArgument(resolutionContext, context, 1, "${jackson.json-view.enabled:false}")).booleanValue()
        );
    }

    @Override
    public Set getExposedTypes() {
        return exposedTypes;
    }

    @Override
    public boolean isCandidateBean(Argument beanType) {
        return beanType.getType().isAssignableFrom( JacksonDatabindMapper.class );
    }

    @Override
    public ReplacesDefinition getReplacesDefinition() {
        return null;
    }

    protected $JacksonDatabindMapper$Definition(Class beanType, MethodOrFieldReference constructor) {
        super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, null, info, new Condition[0], new Condition[0], failure);
    }

    public $JacksonDatabindMapper$Definition() {
        this( JacksonDatabindMapper.class, constructor );
    }

    @Override
    public boolean isParallel() {
        return false;
    }

    private static final AnnotationClassValue loadBootstrapContextCompatibleClassValue()
    {
        try {
            return new AnnotationClassValue(BootstrapContextCompatible.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.BootstrapContextCompatible");
        }
    }

    private static AnnotationMetadata allowViewsAnnotationMetadata() {
            return new DefaultAnnotationMetadata(
                Map.of( "io.micronaut.context.annotation.Value", Map.of( "value", "${jackson.json-view.enabled:false}" ) ),

                Map.of( "jakarta.inject.Qualifier", Map.of() ),

                Map.of( "jakarta.inject.Qualifier", Map.of() ),

                Map.of( "io.micronaut.context.annotation.Value", Map.of( "value", "${jackson.json-view.enabled:false}" ) ),

                Map.of( "jakarta.inject.Qualifier", List.of("io.micronaut.context.annotation.Value") ),

                true, false
            );
    }

}
