package io.micronaut.jackson;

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

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import tools.jackson.databind.JacksonModule;
import tools.jackson.databind.ValueDeserializer;
import tools.jackson.databind.ValueSerializer;

@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $ObjectMapperFactory$Definition
        extends AbstractInitializableBeanDefinitionAndReference<ObjectMapperFactory> {
  public static final AnnotationMetadata $ANNOTATION_METADATA;

  private static final Throwable failure;

  private static final MethodOrFieldReference constructor;

  private static final PrecalculatedInfo info;

  private static Set<Class> exposedTypes;

  static {
    $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
        Map.of("io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(), "io.micronaut.context.annotation.Factory", Map.of()),
        Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue())),
        Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue())),
        Map.of("io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(), "io.micronaut.context.annotation.Factory", Map.of()),
        Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")),
        false, false);
    // Keep the failure for later reporting instead of failing class initialization
    Throwable error = null;
    MethodReference ref = null;
    try {
      ref = new MethodReference(ObjectMapperFactory.class, "<init>", new Argument[]{Argument.of(JacksonModule[].class, "jacksonModules"), Argument.of(ValueSerializer[].class, "serializers"), Argument.of(ValueDeserializer[].class, "deserializers")}, new DefaultAnnotationMetadata(Map.of("jakarta.inject.Inject", Map.of()), Map.of(), Map.of(), Map.of("jakarta.inject.Inject", Map.of()), Map.of(), false, false));
    } catch (Throwable e) {
      error = e;
    }
    constructor = ref;
    failure = error;
    info = new PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);
    try {
      exposedTypes = Set.of(ObjectMapperFactory.class);
    } catch (Throwable e) {
      exposedTypes = Set.of();
    }
    DefaultAnnotationMetadata.registerAnnotationType(loadBootstrapContextCompatibleClassValue());
  }

  @Override
  public BeanDefinition load() {
    return new $ObjectMapperFactory$Definition();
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
    return new ObjectMapperFactory(
        (JacksonModule[]) super.getBeanForConstructorArgument(resolutionContext, context, 0, null),
        (ValueSerializer[]) super.getBeanForConstructorArgument(resolutionContext, context, 1, null),
        (ValueDeserializer[]) super.getBeanForConstructorArgument(resolutionContext, context, 2, null));
  }

  @Override
  public Set getExposedTypes() {
    return exposedTypes;
  }

  @Override
  public ReplacesDefinition getReplacesDefinition() {
    return null;
  }

  protected $ObjectMapperFactory$Definition(Class beanType,
      MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, null, info, new Condition[0], new Condition[0], failure);
  }

  public $ObjectMapperFactory$Definition() {
    this(ObjectMapperFactory.class, constructor);
  }

  @Override
  public boolean isParallel() {
    return false;
  }

  private static final AnnotationClassValue loadSingletonClassValue() {
    try {
      return new AnnotationClassValue(Singleton.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("jakarta.inject.Singleton");
    }
  }

  private static final AnnotationClassValue loadBootstrapContextCompatibleClassValue() {
    try {
      return new AnnotationClassValue(BootstrapContextCompatible.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.context.annotation.BootstrapContextCompatible");
    }
  }
}
