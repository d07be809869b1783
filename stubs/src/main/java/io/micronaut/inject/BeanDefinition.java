// Stand-in for the framework's BeanDefinition: what the container knows of one bean and how it makes it.
package io.micronaut.inject;

import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.type.Argument;

/**
 * A bean definition.
 *
 * @param <T> The bean type
 */
public interface BeanDefinition<T> {

    Class<T> getBeanType();

    AnnotationMetadata getAnnotationMetadata();

    /**
     * @param beanType The type asked for
     * @return Whether this bean can be injected as that type
     */
    boolean isCandidateBean(Argument<?> beanType);

    /**
     * @param context The context
     * @return Whether the pre-conditions hold
     */
    boolean isEnabled(BeanContext context);

    /**
     * @param context           The context
     * @param resolutionContext The resolution context
     * @return Whether the post-conditions hold
     */
    boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext);

    boolean isSingleton();

    boolean isPrimary();

    /**
     * @param resolutionContext The resolution context
     * @param context           The context
     * @return A new instance of the bean
     */
    Object instantiate(BeanResolutionContext resolutionContext, BeanContext context);
}
