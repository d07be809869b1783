package io.micronaut.jackson.serialize;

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
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import tools.jackson.databind.ObjectMapper;

@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $JacksonObjectSerializer$Definition
        extends AbstractInitializableBeanDefinitionAndReference<JacksonObjectSerializer> {
  public static final AnnotationMetadata $ANNOTATION_METADATA;

  private static final Throwable failure;

  private static final MethodOrFieldReference constructor;

  private static final PrecalculatedInfo info;

  private static Set<Class> exposedTypes;

  static {
    $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
        Map.of("io.micronaut.context.annotation.Bean", Map.of("typed", new AnnotationClassValue[]{loadJacksonObjectSerializerClassValue()}), "jakarta.inject.Singleton", Map.of()),
        Map.of("jakarta.inject.Scope", Map.of()),
        Map.of("jakarta.inject.Scope", Map.of()),
        Map.of("io.micronaut.context.annotation.Bean", Map.of("typed", new AnnotationClassValue[]{loadJacksonObjectSerializerClassValue()}), "jakarta.inject.Singleton", Map.of()),
        Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
        false, false);
    // Keep the failure for later reporting instead of failing class initialization
    Throwable error = null;
    MethodReference ref = null;
    try {
      ref = new MethodReference(JacksonObjectSerializer.class, "<init>", new Argument[]{Argument.of(ObjectMapper.class, "objectMapper")}, null);
    } catch (Throwable e) {
      error = e;
    }
    constructor = ref;
    failure = error;
    info = new PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);
    try {
      exposedTypes = Set.of(JacksonObjectSerializer.class);
    } catch (Throwable e) {
      exposedTypes = Set.of();
    }
  }

  @Override
  public BeanDefinition load() {
    return new $JacksonObjectSerializer$Definition();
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
    return new JacksonObjectSerializer((ObjectMapper) super.getBeanForConstructorArgument(resolutionContext, context, 0, null));
  }

  @Override
  public Set getExposedTypes() {
    return exposedTypes;
  }

  @Override
  public boolean isCandidateBean(Argument beanType) {
    return beanType != null && beanType.getType() == JacksonObjectSerializer.class;
  }

  @Override
  public ReplacesDefinition getReplacesDefinition() {
    return null;
  }

  protected $JacksonObjectSerializer$Definition(Class beanType,
      MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, null, info, new Condition[0], new Condition[0], failure);
  }

  public $JacksonObjectSerializer$Definition() {
    this(JacksonObjectSerializer.class, constructor);
  }

  @Override
  public boolean isParallel() {
    return false;
  }

  private static final AnnotationClassValue loadJacksonObjectSerializerClassValue() {
    try {
      return new AnnotationClassValue(JacksonObjectSerializer.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.jackson.serialize.JacksonObjectSerializer");
    }
  }
}
