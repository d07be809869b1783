package io.micronaut.jackson.serialize;

import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.convert.value.ConvertibleMultiValues;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ReplacesDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import tools.jackson.databind.ValueSerializer;
import tools.jackson.databind.jsonFormatVisitors.JsonFormatVisitable;

@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $ConvertibleMultiValuesSerializer$Definition
        extends AbstractInitializableBeanDefinitionAndReference<ConvertibleMultiValuesSerializer> {
  public static final AnnotationMetadata $ANNOTATION_METADATA;

  private static final Throwable failure;

  private static final MethodOrFieldReference constructor;

  private static Map typeArguments;

  private static final PrecalculatedInfo info;

  private static Set<Class> exposedTypes;

  static {
    $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
        Map.of("jakarta.inject.Singleton", Map.of()),
        Map.of("jakarta.inject.Scope", Map.of()),
        Map.of("jakarta.inject.Scope", Map.of()),
        Map.of("jakarta.inject.Singleton", Map.of()),
        Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
        false, false);
    // Keep the failure for later reporting instead of failing class initialization
    Throwable error = null;
    MethodReference ref = null;
    try {
      ref = new MethodReference(ConvertibleMultiValuesSerializer.class, "<init>", null, null);
      typeArguments = Map.of("io.micronaut.jackson.serialize.ConvertibleMultiValuesSerializer", new Argument[]{},"tools.jackson.databind.ValueSerializer", new Argument[]{Argument.of(ConvertibleMultiValues.class, "T",null, new Argument[]{Argument.ofWildcard(Object.class, "V",null, new Argument[]{},null, null)})},"tools.jackson.databind.jsonFormatVisitors.JsonFormatVisitable", new Argument[]{});
    } catch (Throwable e) {
      error = e;
      typeArguments = null;
    }
    constructor = ref;
    failure = error;
    info = new PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);
    try {
      exposedTypes = Set.of(ConvertibleMultiValuesSerializer.class, ValueSerializer.class, JsonFormatVisitable.class);
    } catch (Throwable e) {
      exposedTypes = Set.of();
    }
  }

  @Override
  public BeanDefinition load() {
    return new $ConvertibleMultiValuesSerializer$Definition();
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
    return new ConvertibleMultiValuesSerializer();
  }

  @Override
  public Set getExposedTypes() {
    return exposedTypes;
  }

  @Override
  public ReplacesDefinition getReplacesDefinition() {
    return null;
  }

  protected $ConvertibleMultiValuesSerializer$Definition(Class beanType,
      MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, null,null,null,null,typeArguments, info, new Condition[0],  new Condition[0], failure);
  }

  public $ConvertibleMultiValuesSerializer$Definition() {
    this(ConvertibleMultiValuesSerializer.class, constructor);
  }

  @Override
  public boolean isParallel() {
    return false;
  }
}
