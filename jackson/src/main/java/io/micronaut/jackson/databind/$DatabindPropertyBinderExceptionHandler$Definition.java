package io.micronaut.jackson.databind;

import io.micronaut.context.AbstractInitializableBeanDefinition.MethodOrFieldReference;
import io.micronaut.context.AbstractInitializableBeanDefinition.MethodReference;
import io.micronaut.context.AbstractInitializableBeanDefinition.PrecalculatedInfo;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ReplacesDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.json.bind.JsonBeanPropertyBinderExceptionHandler;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $DatabindPropertyBinderExceptionHandler$Definition extends AbstractInitializableBeanDefinitionAndReference<DatabindPropertyBinderExceptionHandler> {

    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
        Map.of( "jakarta.inject.Singleton", Map.of() ),

        Map.of( "jakarta.inject.Scope", Map.of() ),

        Map.of( "jakarta.inject.Scope", Map.of() ),

        Map.of( "io.micronaut.core.annotation.Internal", Map.of(),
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
                DatabindPropertyBinderExceptionHandler.class, "<init>",
                null,
                null);
        } catch (Throwable e) {
            failure = e;

        }
        info = new PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);
        try {
            exposedTypes = Set.of( DatabindPropertyBinderExceptionHandler.class,
                JsonBeanPropertyBinderExceptionHandler.class );
        } catch (Throwable e) {
            exposedTypes = Set.of();
        }
    }

    @Override
    public BeanDefinition load() {
        return new $DatabindPropertyBinderExceptionHandler$Definition();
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
    public DatabindPropertyBinderExceptionHandler instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        return new DatabindPropertyBinderExceptionHandler();
    }

    @Override
    public Set getExposedTypes() {
        return exposedTypes;
    }

    @Override
    public boolean isCandidateBean(Argument beanType) {
        return beanType.getType().isAssignableFrom( DatabindPropertyBinderExceptionHandler.class );
    }

    @Override
    public ReplacesDefinition getReplacesDefinition() {
        return null;
    }

    protected $DatabindPropertyBinderExceptionHandler$Definition(Class beanType, MethodOrFieldReference constructor) {
        super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, null, info, new Condition[0], new Condition[0], failure);
    }

    public $DatabindPropertyBinderExceptionHandler$Definition() {
        this( DatabindPropertyBinderExceptionHandler.class, constructor );
    }

    @Override
    public boolean isParallel() {
        return false;
    }

}
