// Stand-in for the framework's MatchesPresenceOfClassesCondition: @Requires(classes = ...).
package io.micronaut.context.conditions;

import io.micronaut.context.BeanContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;

import java.util.Arrays;

/**
 * Holds when every class is on the class path.
 */
public final class MatchesPresenceOfClassesCondition implements Condition {

    private final AnnotationClassValue<?>[] classes;

    public MatchesPresenceOfClassesCondition(AnnotationClassValue<?>[] classes) {
        this.classes = classes;
    }

    @Override
    public boolean matches(BeanContext context) {
        return Arrays.stream(classes).allMatch(type -> type.getType().isPresent());
    }
}
