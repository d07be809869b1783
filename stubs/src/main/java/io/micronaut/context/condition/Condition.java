// Stand-in for the framework's Condition: a requirement a bean definition checks against the context.
package io.micronaut.context.condition;

import io.micronaut.context.BeanContext;

/**
 * A condition on a bean definition.
 */
@FunctionalInterface
public interface Condition {

    /**
     * @param context The context
     * @return Whether the condition holds
     */
    boolean matches(BeanContext context);
}
