package io.micronaut.jackson.codec;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanProvider;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.http.codec.CodecConfiguration;
import io.micronaut.http.codec.MediaTypeCodec;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ReplacesDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.inject.qualifiers.Qualifiers;
import io.micronaut.runtime.ApplicationConfiguration;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * Class definition for {@link JsonMediaTypeCodec#JsonMediaTypeCodec(BeanProvider,CodecConfiguration,ApplicationConfiguration)}.
 *
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $JsonMediaTypeCodec$Definition extends AbstractInitializableBeanDefinitionAndReference<JsonMediaTypeCodec> {

    private static final AnnotationClassValue loadJsonMediaTypeCodecClassValue() {
        try {
            return new AnnotationClassValue(io.micronaut.jackson.codec.JsonMediaTypeCodec.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.jackson.codec.JsonMediaTypeCodec");
        }
    }
    private static final AnnotationClassValue loadJacksonMediaTypeCodecClassValue() {
        try {
            return new AnnotationClassValue(io.micronaut.jackson.codec.JacksonMediaTypeCodec.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.jackson.codec.JacksonMediaTypeCodec");
        }
    }
    private static final AnnotationClassValue loadMediaTypeCodecClassValue() {
        try {
            return new AnnotationClassValue(io.micronaut.http.codec.MediaTypeCodec.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.http.codec.MediaTypeCodec");
        }
    }
    private static final AnnotationClassValue loadNullUnmarkedClassValue() {
        try {
            return new AnnotationClassValue(org.jspecify.annotations.NullUnmarked.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("org.jspecify.annotations.NullUnmarked");
        }
    }
    /**
     * @return The compiled metadata for this bean definition.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
            
                        Map.of(
                            "io.micronaut.context.annotation.Bean", Map.of("typed", new AnnotationClassValue<?>[] {
                    loadJsonMediaTypeCodecClassValue(),
                loadJacksonMediaTypeCodecClassValue()
            }), "io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(), "io.micronaut.context.annotation.Secondary", Map.of(), "jakarta.inject.Named", Map.of("value", "json"), "jakarta.inject.Singleton", Map.of(), "java.lang.Deprecated", Map.of("forRemoval", true, "since", "4.7"), "org.jspecify.annotations.NullUnmarked", Map.of()
                        ),
                        
                        Map.of(
                            "jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()
                            
                        ),
                        
                        Map.of(
                            "jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()
                            
                        ),
                        Map.of(
                            "io.micronaut.context.annotation.Bean", Map.of("typed", new AnnotationClassValue<?>[] {
                    loadJsonMediaTypeCodecClassValue(),
                loadJacksonMediaTypeCodecClassValue()
            }), "io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(), "io.micronaut.context.annotation.Secondary", Map.of(), "io.micronaut.core.annotation.Indexes", Map.of("value", new io.micronaut.core.annotation.AnnotationValue<?>[] {
            new io.micronaut.core.annotation.AnnotationValue<Object>("io.micronaut.core.annotation.Indexed",
            
            Map.of(
                "value", loadMediaTypeCodecClassValue()
            ),
            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
            
)
        }), "jakarta.inject.Named", Map.of("value", "json"), "jakarta.inject.Singleton", Map.of(), "java.lang.Deprecated", Map.of("forRemoval", true, "since", "4.7"), "org.jspecify.annotations.NullUnmarked", Map.of()
                        ),
                        Map.of(
                            "jakarta.inject.Qualifier", List.of(
                                "jakarta.inject.Named", 
                "io.micronaut.context.annotation.Secondary"
                                ), "jakarta.inject.Scope", List.of(
                                "jakarta.inject.Singleton"
                                )
                        ),
                false,
                false
        ); // end of annotation metadata
    
    private static Throwable failure;
    private static AbstractInitializableBeanDefinition.MethodOrFieldReference constructor;
    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo info;
    /**
     * This bean defines these indexes.
     */
    private static Class[] indexes;
    /**
     * The exposed types.
     */
    private static Set<Class> exposedTypes;
    static {
        try {
            
            
            constructor =  new AbstractInitializableBeanDefinition.MethodReference(
                    JsonMediaTypeCodec.class,
                    "<init>",
                    new Argument[]{Argument.of(BeanProvider.class, "jacksonDatabindMappers", null, new Argument[] {
            
                Argument.of(io.micronaut.jackson.databind.JacksonDatabindMapper.class, "T")
            
        }), Argument.of(CodecConfiguration.class, "codecConfiguration", new DefaultAnnotationMetadata(
            
                        Map.of(
                            "jakarta.annotation.Nullable", Map.of(), "jakarta.inject.Named", Map.of("value", "json")
                        ),
                        
                        Map.of(
                            "jakarta.inject.Qualifier", Map.of()
                            
                        ),
                        
                        Map.of(
                            "jakarta.inject.Qualifier", Map.of()
                            
                        ),
                        Map.of(
                            "jakarta.annotation.Nullable", Map.of(), "jakarta.inject.Named", Map.of("value", "json")
                        ),
                        Map.of(
                            "jakarta.inject.Qualifier", List.of(
                                "jakarta.inject.Named"
                                )
                        ),
                false,
                false
        ),
            null), Argument.of(io.micronaut.runtime.ApplicationConfiguration.class, "applicationConfiguration")},
                    
    
                    new DefaultAnnotationMetadata(
            
                        Map.of(
                            "jakarta.inject.Inject", Map.of()
                        ),
                        
                        Map.of(
                            
                        ),
                        
                        Map.of(
                            
                        ),
                        Map.of(
                            "jakarta.inject.Inject", Map.of()
                        ),
                        Map.of(
                            
                        ),
                false,
                false
        )
            ); // end of constructor reference
            
            
                    indexes = new Class[] {
                    
                        MediaTypeCodec.class
                    
                };
                
        } catch (Throwable e) {
            failure = e;
            indexes = new Class[0];
        }
        info = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
            Optional.of("jakarta.inject.Singleton"),
            false,
            false,
            true,
                false,
                false,
                false,
                false,
                false
        );
        try {
            
                    exposedTypes = Set.of(
                    
                        JacksonMediaTypeCodec.class, JsonMediaTypeCodec.class
                    
                );
                
        } catch (Throwable e) {
            exposedTypes = Set.of();
        }
        DefaultAnnotationMetadata.registerAnnotationType(loadNullUnmarkedClassValue());
        DefaultAnnotationMetadata.registerAnnotationType(loadBootstrapContextCompatibleClassValue());
    }
    
    
    
    /**
    * Creates a new bean definition reference.
    */
    public $JsonMediaTypeCodec$Definition() {
        this(JsonMediaTypeCodec.class, constructor);
    }
    
    /**
     * @return The bean definition that is being referenced
     */
    @Override
    public BeanDefinition load() {
        return new $JsonMediaTypeCodec$Definition();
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
        return new JsonMediaTypeCodec((BeanProvider) super.getBeanForConstructorArgument(resolutionContext, context, 0, null),
                (CodecConfiguration) super.getBeanForConstructorArgument(resolutionContext, context, 1, Qualifiers.byName("json")),
                (ApplicationConfiguration) super.getBeanForConstructorArgument(resolutionContext, context, 2, null)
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
     * @return The index types.
     */
    @Override
    public Class[] getIndexes() {
        return indexes;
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
     * Is the bean definition a candidate for the given bean type.
     *
     * @param beanType The bean type
     * @return True if it is
     */
    @Override
    public boolean isCandidateBean(Argument beanType) {
            
        return beanType != null && exposedTypes.contains(beanType.getType());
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
    protected $JsonMediaTypeCodec$Definition(Class beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, null, info, new Condition[0], new Condition[0], failure);
    }
    
    
    private static final AnnotationClassValue loadBootstrapContextCompatibleClassValue() {
        try {
            return new AnnotationClassValue(io.micronaut.context.annotation.BootstrapContextCompatible.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.BootstrapContextCompatible");
        }
    }
}
