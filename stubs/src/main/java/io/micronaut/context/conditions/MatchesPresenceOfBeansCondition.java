// Stand-in for the framework's MatchesPresenceOfBeansCondition: @Requires(beans = ...).
package io.micronaut.context.conditions;

import io.micronaut.context.BeanContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;

import java.util.Arrays;

/**
 * Holds when the context has a bean of every type.
 */
public final class MatchesPresenceOfBeansCondition implements Condition {

    private final AnnotationClassValue<?>[] beans;

    public MatchesPresenceOfBeansCondition(AnnotationClassValue<?>[] beans) {
        this.beans = beans;
    }

    @Override
    public boolean matches(BeanContext context) {
        return Arrays.stream(beans).allMatch(type -> type.getType().map(context::containsBean).orElse(false));
    }
}
