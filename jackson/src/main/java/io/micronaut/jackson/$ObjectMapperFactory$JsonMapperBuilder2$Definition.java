package io.micronaut.jackson;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ReplacesDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import tools.jackson.core.json.JsonFactory;
import tools.jackson.databind.cfg.MapperBuilder;
import tools.jackson.databind.json.JsonMapper;

/**
 * Class definition for {@link io.micronaut.jackson.ObjectMapperFactory#jsonMapperBuilder(JacksonConfiguration,JsonFactory)}.
 *
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $ObjectMapperFactory$JsonMapperBuilder2$Definition extends AbstractInitializableBeanDefinitionAndReference<JsonMapper.Builder> {

    private static final AnnotationClassValue loadSingletonClassValue() {
        try {
            return new AnnotationClassValue(jakarta.inject.Singleton.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("jakarta.inject.Singleton");
        }
    }
    /**
     * @return The compiled metadata for this bean definition.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
            new AnnotationMetadata[]{
                new DefaultAnnotationMetadata(
            
                        Map.of(
                            "io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(), "io.micronaut.context.annotation.Factory", Map.of(), "jakarta.inject.Singleton", Map.of()
                        ),
                        
                        Map.of(
                            "io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue())
                            
                        ),
                        
                        Map.of(
                            "io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue())
                            
                        ),
                        Map.of(
                            "io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(), "io.micronaut.context.annotation.Factory", Map.of(), "jakarta.inject.Singleton", Map.of()
                        ),
                        Map.of(
                            "io.micronaut.context.annotation.DefaultScope", List.of(
                                "io.micronaut.context.annotation.Factory"
                                )
                        ),
                false,
                false
        ),
                new DefaultAnnotationMetadata(
            
                        Map.of(
                            "io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(), "io.micronaut.context.annotation.Prototype", Map.of(), "jakarta.annotation.Nonnull", Map.of()
                        ),
                        
                        Map.of(
                            "io.micronaut.context.annotation.Bean", Map.of(), "jakarta.inject.Scope", Map.of()
                            
                        ),
                        
                        Map.of(
                            "io.micronaut.context.annotation.Bean", Map.of(), "jakarta.inject.Scope", Map.of()
                            
                        ),
                        Map.of(
                            "io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(), "io.micronaut.context.annotation.Prototype", Map.of(), "jakarta.annotation.Nonnull", Map.of()
                        ),
                        Map.of(
                            "io.micronaut.context.annotation.Bean", List.of(
                                "io.micronaut.context.annotation.Prototype"
                                ), "jakarta.inject.Scope", List.of(
                                "io.micronaut.context.annotation.Prototype"
                                )
                        ),
                false,
                false
        )
            }
            
    ); // end of annotation metadata
    
    private static Throwable failure;
    private static AbstractInitializableBeanDefinition.MethodOrFieldReference constructor;
    /**
     * The type arguments to this bean definition keyed by interface.
     */
    private static Map typeArguments;
    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo info;
    /**
     * The exposed types.
     */
    private static Set<Class> exposedTypes;
    static {
        try {
            
            
            constructor =  new AbstractInitializableBeanDefinition.MethodReference(
                    ObjectMapperFactory.class,
                    "jsonMapperBuilder",
                    new Argument[]{Argument.of(JacksonConfiguration.class, "jacksonConfiguration", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nullable", Map.of()),
            
                Map.of(),
            
                Map.of(),
            
                Map.of("jakarta.annotation.Nullable", Map.of()),
            
                Map.of(),false, false), null), Argument.of(JsonFactory.class, "jsonFactory", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nullable", Map.of()),
            
                Map.of(),
            
                Map.of(),
            
                Map.of("jakarta.annotation.Nullable", Map.of()),
            
                Map.of(),false, false), null)},
                    
    
                    new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(), "io.micronaut.context.annotation.Factory", Map.of(), "io.micronaut.context.annotation.Prototype", Map.of(), "jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Singleton", Map.of()),
    
                     Map.of(
                        "io.micronaut.context.annotation.Bean", Map.of(), "io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue()), "jakarta.inject.Scope", Map.of()
                        
                    ),
    
                    Map.of(
                        "io.micronaut.context.annotation.Bean", Map.of(), "io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue()), "jakarta.inject.Scope", Map.of()
                        
                    ),
                Map.of(
        
                        "io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(), "io.micronaut.context.annotation.Factory", Map.of(), "io.micronaut.context.annotation.Prototype", Map.of(), "jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Singleton", Map.of()
                ),
                Map.of(
                    "io.micronaut.context.annotation.Bean", List.of(
                        "io.micronaut.context.annotation.Prototype"
                        ),
                    "io.micronaut.context.annotation.DefaultScope", List.of(
                        "io.micronaut.context.annotation.Factory"
                        ),
                    "jakarta.inject.Scope", List.of(
                        "io.micronaut.context.annotation.Prototype"
                        )
            ),false, false));
        
            
                    typeArguments = Map.of("tools.jackson.databind.cfg.MapperBuilder", new Argument[] {
                    
                        Argument.of(JsonMapper.class, "M"),
                    
                        Argument.of(JsonMapper.Builder.class, "B")
                    
                }, "tools.jackson.databind.json.JsonMapper$Builder", new Argument[] {});
                
        } catch (Throwable e) {
            failure = e;
            typeArguments = null;
        }
        info = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
            Optional.of("io.micronaut.context.annotation.Prototype"),
            false,
            false,
            false,
                false,
                false,
                false,
                false,
                false
        );
        try {
            
                    exposedTypes = Set.of(
                    
                        JsonMapper.Builder.class, MapperBuilder.class
                    
                );
                
        } catch (Throwable e) {
            exposedTypes = Set.of();
        }
        DefaultAnnotationMetadata.registerAnnotationType(loadBootstrapContextCompatibleClassValue());
    }
    
    
    
    /**
    * Creates a new bean definition reference.
    */
    public $ObjectMapperFactory$JsonMapperBuilder2$Definition() {
        this(JsonMapper.Builder.class, constructor);
    }
    
    /**
     * @return The bean definition that is being referenced
     */
    @Override
    public BeanDefinition load() {
        return new $ObjectMapperFactory$JsonMapperBuilder2$Definition();
    }
    
    /**
     * @return Whether the bean definition is enabled
     */
    @Override
    public boolean isEnabled(BeanContext context) {
        return true;
    }
    
    /**
     * @return Whether the bean definition is enabled
     */
    @Override
    public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
        return true;
    }
    
    /**
     * Instantiates the bean.
     *
     * @param resolutionContext The current bean resolution context
     * @param context The current context
     *
     * @return The bean
     */
    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        final io.micronaut.jackson.ObjectMapperFactory factoryBean = resolutionContext.getBean(io.micronaut.jackson.ObjectMapperFactory.class, null);
        resolutionContext.markDependentAsFactory();
        return factoryBean.jsonMapperBuilder(
                (JacksonConfiguration) super.getBeanForConstructorArgument(resolutionContext, context, 0, null),
                (JsonFactory) super.getBeanForConstructorArgument(resolutionContext, context, 1, null)
        );
    }
    
    /**
     * @return Is parallel bean initialization allowed
     */
    @Override
    public boolean isParallel() {
        return false;
    }
    
    /**
     * Exposed types.
     *
     * @return The exposed types
     */
    @Override
    public Set getExposedTypes() {
        return exposedTypes;
    }
    
    /**
     * @return The {@link ReplacesDefinition} or null
     */
    @Override
    public ReplacesDefinition getReplacesDefinition() {
        return null;
    }
    /**
     * Constructor.
     *
     * @param beanType The bean type
     * @param constructor The constructor reference
     *
     */
    protected $ObjectMapperFactory$JsonMapperBuilder2$Definition(Class beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, typeArguments, info, new Condition[0], new Condition[0], failure);
    }
    
    
    private static final AnnotationClassValue loadBootstrapContextCompatibleClassValue() {
        try {
            return new AnnotationClassValue(io.micronaut.context.annotation.BootstrapContextCompatible.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.BootstrapContextCompatible");
        }
    }
}
