package io.micronaut.jackson.databind.convert;

import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanProvider;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.convert.ConversionService;
import io.micronaut.core.convert.TypeConverterRegistrar;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ReplacesDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import tools.jackson.databind.ObjectMapper;

@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $JacksonConverterRegistrar$Definition
        extends AbstractInitializableBeanDefinitionAndReference<JacksonConverterRegistrar> {
  public static final AnnotationMetadata $ANNOTATION_METADATA;

  private static final Throwable failure;

  private static final MethodOrFieldReference constructor;

  private static final PrecalculatedInfo info;

  private static Class[] indexes;

  private static Set<Class> exposedTypes;

  static {
    $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
        Map.of("io.micronaut.context.annotation.Prototype", Map.of(), "io.micronaut.core.annotation.Internal", Map.of()),
        Map.of("io.micronaut.context.annotation.Bean", Map.of(), "jakarta.inject.Scope", Map.of()),
        Map.of("io.micronaut.context.annotation.Bean", Map.of(), "jakarta.inject.Scope", Map.of()),
        Map.of("io.micronaut.context.annotation.Prototype", Map.of(), "io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[]{new AnnotationValue<>("io.micronaut.core.annotation.Indexed", Map.of("value", loadTypeConverterRegistrarClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Internal", Map.of()),
        Map.of("io.micronaut.context.annotation.Bean", List.of("io.micronaut.context.annotation.Prototype"), "jakarta.inject.Scope", List.of("io.micronaut.context.annotation.Prototype")),
        false, false);
    // Keep the failure for later reporting instead of failing class initialization
    Throwable error = null;
    MethodReference ref = null;
    try {
      ref = new MethodReference(JacksonConverterRegistrar.class, "<init>", new Argument[]{Argument.of(BeanProvider.class, "objectMapper",null, new Argument[]{Argument.of(ObjectMapper.class, "T")}),Argument.of(ConversionService.class, "conversionService")}, new DefaultAnnotationMetadata(Map.of("jakarta.inject.Inject", Map.of()), Map.of(), Map.of(), Map.of("jakarta.inject.Inject", Map.of()), Map.of(), false, false));
      indexes = new Class[]{TypeConverterRegistrar.class};
    } catch (Throwable e) {
      error = e;
      indexes = new Class[]{};
    }
    constructor = ref;
    failure = error;
    info = new PrecalculatedInfo(Optional.of("io.micronaut.context.annotation.Prototype"), false, false, false, false, false, false, false, false);
    try {
      exposedTypes = Set.of(JacksonConverterRegistrar.class, TypeConverterRegistrar.class);
    } catch (Throwable e) {
      exposedTypes = Set.of();
    }
  }

  @Override
  public BeanDefinition load() {
    return new $JacksonConverterRegistrar$Definition();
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
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    return new JacksonConverterRegistrar((BeanProvider) super.getBeanForConstructorArgument(resolutionContext, context, 0, null), context.getConversionService());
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
    return beanType.getType().isAssignableFrom(JacksonConverterRegistrar.class);
  }

  @Override
  public ReplacesDefinition getReplacesDefinition() {
    return null;
  }

  protected $JacksonConverterRegistrar$Definition(Class beanType,
      MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, null,null,null,null,null, info, new Condition[0],  new Condition[0], failure);
  }

  public $JacksonConverterRegistrar$Definition() {
    this(JacksonConverterRegistrar.class, constructor);
  }

  @Override
  public boolean isParallel() {
    return false;
  }

  private static final AnnotationClassValue loadTypeConverterRegistrarClassValue() {
    try {
      return new AnnotationClassValue(TypeConverterRegistrar.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.core.convert.TypeConverterRegistrar");
    }
  }
}
