package io.micronaut.jackson;

import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.convert.ConversionService;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ReplacesDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import com.fasterxml.jackson.annotation.JsonInclude;

import tools.jackson.core.TokenStreamFactory;
import tools.jackson.core.json.JsonReadFeature;
import tools.jackson.core.json.JsonWriteFeature;
import tools.jackson.databind.DeserializationFeature;
import tools.jackson.databind.MapperFeature;
import tools.jackson.databind.SerializationFeature;

@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $JacksonConfiguration$Definition
        extends AbstractInitializableBeanDefinitionAndReference<JacksonConfiguration> {
  public static final AnnotationMetadata $ANNOTATION_METADATA;

  private static final Throwable failure;

  private static final MethodOrFieldReference constructor;

  private static final PrecalculatedInfo info;

  private static Set<Class> exposedTypes;

  static {
    $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
        Map.of("io.micronaut.context.annotation.ConfigurationProperties", Map.of("value", "jackson")),
        Map.of("jakarta.inject.Singleton", Map.of()),
        Map.of("jakarta.inject.Singleton", Map.of()),
        Map.of("io.micronaut.context.annotation.ConfigurationProperties", Map.of("value", "jackson")),
        Map.of("jakarta.inject.Singleton", List.of("io.micronaut.context.annotation.ConfigurationProperties")),
        false, false);
    // Keep the failure for later reporting instead of failing class initialization
    Throwable error = null;
    MethodReference ref = null;
    try {
      ref = new MethodReference(JacksonConfiguration.class, "<init>", null, null);
    } catch (Throwable e) {
      error = e;
    }
    constructor = ref;
    failure = error;
    info = new PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, true, false, false, false);
    try {
      exposedTypes = Set.of(JacksonConfiguration.class);
    } catch (Throwable e) {
      exposedTypes = Set.of();
    }
  }

  @Override
  public BeanDefinition load() {
    return new $JacksonConfiguration$Definition();
  }

  @Override
  public boolean isEnabled(BeanContext context) {
    return true;
  }

  @Override
  public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
    return true;
  }

  /**
   * Makes the configuration and binds the {@code jackson.*} properties to it.
   */
  @Override
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    JacksonConfiguration inst = new JacksonConfiguration();
    context.getProperty("jackson.module-scan", Boolean.class).ifPresent(inst::setModuleScan);
    context.getProperty("jackson.serialization-inclusion", JsonInclude.Include.class).ifPresent(inst::setSerializationInclusion);
    context.getProperty("jackson.date-format", String.class).ifPresent(inst::setDateFormat);
    inst.setSerialization(features(context, "jackson.serialization", SerializationFeature.class));
    inst.setDeserialization(features(context, "jackson.deserialization", DeserializationFeature.class));
    inst.setMapper(features(context, "jackson.mapper", MapperFeature.class));
    inst.setFactory(features(context, "jackson.factory", TokenStreamFactory.Feature.class));
    inst.setParser(features(context, "jackson.parser", JsonReadFeature.class));
    inst.setGenerator(features(context, "jackson.generator", JsonWriteFeature.class));
    return inst;
  }

  private static <E extends Enum<E>> Map<E, Boolean> features(BeanContext context, String prefix, Class<E> type) {
    ConversionService conversionService = context.getConversionService();
    Map<E, Boolean> features = new EnumMap<>(type);
    context.getProperties(prefix).forEach((name, value) -> features.put(
        conversionService.convert(name, type).orElseThrow(() -> new IllegalStateException("Unknown feature " + prefix + "." + name)),
        conversionService.convert(value, Boolean.class).orElseThrow(() -> new IllegalStateException("Not a boolean: " + prefix + "." + name))));
    return features;
  }

  @Override
  public Set getExposedTypes() {
    return exposedTypes;
  }

  @Override
  public ReplacesDefinition getReplacesDefinition() {
    return null;
  }

  protected $JacksonConfiguration$Definition(Class beanType,
      MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, null, info, new Condition[0], new Condition[0], failure);
  }

  public $JacksonConfiguration$Definition() {
    this(JacksonConfiguration.class, constructor);
  }

  @Override
  public boolean isParallel() {
    return false;
  }
}
