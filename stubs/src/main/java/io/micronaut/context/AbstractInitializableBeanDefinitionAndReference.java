// Stand-in for the framework's AbstractInitializableBeanDefinitionAndReference: a definition that is its own service reference.
package io.micronaut.context;

import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinitionReference;

import java.util.Map;

import org.jspecify.annotations.Nullable;

/**
 * A bean definition and its reference in one class.
 *
 * @param <T> The bean type
 */
public abstract class AbstractInitializableBeanDefinitionAndReference<T> extends AbstractInitializableBeanDefinition<T>
        implements BeanDefinitionReference<T> {

    protected AbstractInitializableBeanDefinitionAndReference(Class<T> beanType,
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
        // The method, field and annotation injection points, executable methods and type arguments
        // go to a base stub that drops them, unlike Micronaut, whose definitions inject and expose
        // them.
        super(beanType, constructor, annotationMetadata, methodInjection, fieldInjection, annotationInjection,
                executableMethods, typeArgumentsMap, precalculatedInfo, preConditions, postConditions, failedInitialization);
    }
}
