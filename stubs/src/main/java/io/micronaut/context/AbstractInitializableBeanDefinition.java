// Stand-in for the framework's AbstractInitializableBeanDefinition: the base of every generated bean definition.
// It evaluates the conditions and resolves constructor arguments; it does no method, field or annotation injection.
package io.micronaut.context;

import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ReplacesDefinition;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jspecify.annotations.Nullable;

/**
 * Base of the generated bean definitions.
 *
 * @param <T> The bean type
 */
public abstract class AbstractInitializableBeanDefinition<T> implements BeanDefinition<T> {

    private static final Pattern PLACEHOLDER = Pattern.compile("\\$\\{([^:}]+)(?::([^}]*))?}");

    private final Class<T> beanType;
    private final @Nullable MethodOrFieldReference constructor;
    private final AnnotationMetadata annotationMetadata;
    private final PrecalculatedInfo precalculatedInfo;
    private final Condition[] preConditions;
    private final Condition[] postConditions;
    private final @Nullable Throwable failedInitialization;

    /**
     * The four injection points the processor may record are always null here: the stand-in injects through the constructor alone.
     */
    protected AbstractInitializableBeanDefinition(Class<T> beanType,
                                                  @Nullable MethodOrFieldReference constructor,
                                                  @Nullable AnnotationMetadata annotationMetadata,
                                                  @Nullable Object methodInjection,
                                                  @Nullable Object fieldInjection,
                                                  @Nullable Object annotationInjection,
                                                  @Nullable Object executableMethods,
                                                  @Nullable Map<String, Argument<?>[]> typeArgumentsMap,
                                                  PrecalculatedInfo precalculatedInfo,
                                                  Condition[] preConditions,
                                                  Condition[] postConditions,
                                                  @Nullable Throwable failedInitialization) {
        this.beanType = beanType;
        this.constructor = constructor;
        this.annotationMetadata = annotationMetadata == null ? AnnotationMetadata.EMPTY_METADATA : annotationMetadata;
        this.precalculatedInfo = precalculatedInfo;
        this.preConditions = preConditions;
        this.postConditions = postConditions;
        this.failedInitialization = failedInitialization;
    }

    @Override
    public Class<T> getBeanType() {
        return beanType;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return annotationMetadata;
    }

    /**
     * @return The types the bean can be injected as: by default its class, superclasses and interfaces
     */
    public Set<Class<?>> getExposedTypes() {
        Set<Class<?>> types = new LinkedHashSet<>();
        for (Class<?> type = beanType; type != null; type = type.getSuperclass()) {
            addWithInterfaces(type, types);
        }
        return types;
    }

    private static void addWithInterfaces(Class<?> type, Set<Class<?>> types) {
        if (types.add(type)) {
            for (Class<?> anInterface : type.getInterfaces()) {
                addWithInterfaces(anInterface, types);
            }
        }
    }

    @Override
    public boolean isCandidateBean(Argument<?> beanType) {
        return getExposedTypes().contains(beanType.getType());
    }

    /**
     * @return The types this bean is indexed by
     */
    public Class<?>[] getIndexes() {
        return new Class<?>[0];
    }

    /**
     * @return Whether the bean may be made in parallel at start; the stand-in makes every bean on demand
     */
    public boolean isParallel() {
        return false;
    }

    public @Nullable ReplacesDefinition<T> getReplacesDefinition() {
        return null;
    }

    @Override
    public boolean isEnabled(BeanContext context) {
        return Arrays.stream(preConditions).allMatch(condition -> condition.matches(context));
    }

    @Override
    public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
        return Arrays.stream(postConditions).allMatch(condition -> condition.matches(context));
    }

    @Override
    public boolean isSingleton() {
        return precalculatedInfo.singleton;
    }

    @Override
    public boolean isPrimary() {
        return precalculatedInfo.primary;
    }

    /**
     * Resolves a constructor argument: a bean; a {@link BeanProvider} of one; an array or list of every bean of a type;
     * null for a missing {@code @Nullable} one.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected final @Nullable Object getBeanForConstructorArgument(BeanResolutionContext resolutionContext, BeanContext context,
                                                                   int argIndex, @Nullable Qualifier qualifier) {
        Argument<?> argument = constructorArgument(argIndex);
        Class type = argument.getType();
        if (type == BeanProvider.class) {
            Class provided = argument.getTypeParameters()[0].getType();
            return (BeanProvider) () -> context.getBean(provided, qualifier);
        }
        if (type.isArray()) {
            Collection beans = context.getBeansOfType(type.getComponentType());
            return beans.toArray((Object[]) Array.newInstance(type.getComponentType(), beans.size()));
        }
        if (type == List.class) {
            return new ArrayList<>(context.getBeansOfType(argument.getTypeParameters()[0].getType()));
        }
        if (argument.getAnnotationMetadata().hasAnnotation("jakarta.annotation.Nullable")) {
            return context.findBean(type, qualifier).orElse(null);
        }
        return resolutionContext.getBean(type, qualifier);
    }

    /**
     * Resolves the {@code ${key:default}} placeholders of a value and converts it to the argument's type.
     */
    protected final Object getPropertyPlaceholderValueForConstructorArgument(BeanResolutionContext resolutionContext, BeanContext context,
                                                                             int argIndex, String value) {
        Argument<?> argument = constructorArgument(argIndex);
        Matcher matcher = PLACEHOLDER.matcher(value);
        StringBuilder resolved = new StringBuilder();
        while (matcher.find()) {
            String property = context.getProperty(matcher.group(1), String.class).orElse(matcher.group(2));
            if (property == null) {
                throw new IllegalStateException("Could not resolve placeholder " + matcher.group() + " for " + argument);
            }
            matcher.appendReplacement(resolved, Matcher.quoteReplacement(property));
        }
        matcher.appendTail(resolved);
        Optional<?> converted = context.getConversionService().convert(resolved.toString(), argument.getType());
        return converted.orElseThrow(() -> new IllegalStateException("Cannot convert [" + resolved + "] to " + argument));
    }

    private Argument<?> constructorArgument(int argIndex) {
        if (!(constructor instanceof MethodReference)) {
            throw new IllegalStateException("The definition of " + beanType.getName() + " failed to load", failedInitialization);
        }
        return ((MethodReference) constructor).arguments[argIndex];
    }

    /**
     * The constructor or factory method of a bean.
     */
    public abstract static class MethodOrFieldReference {
    }

    /**
     * A constructor ({@code <init>}) or factory method and its arguments.
     */
    public static final class MethodReference extends MethodOrFieldReference {

        private final Argument<?>[] arguments;

        public MethodReference(Class<?> declaringType, String methodName, Argument<?> @Nullable [] arguments,
                               @Nullable AnnotationMetadata annotationMetadata) {
            this.arguments = arguments == null ? new Argument<?>[0] : arguments;
        }
    }

    /**
     * The flags the processor worked out for a definition; the stand-in reads the singleton and primary ones.
     */
    public static final class PrecalculatedInfo {

        private final boolean singleton;
        private final boolean primary;

        public PrecalculatedInfo(Optional<String> scope, boolean isAbstract, boolean isIterable, boolean isSingleton,
                                 boolean isPrimary, boolean isConfigurationProperties, boolean isContainerType,
                                 boolean requiresMethodProcessing, boolean hasEvaluatedExpressions) {
            this.singleton = isSingleton;
            this.primary = isPrimary;
        }
    }
}
