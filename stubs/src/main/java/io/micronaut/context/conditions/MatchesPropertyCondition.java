// Stand-in for the framework's MatchesPropertyCondition: @Requires(property = ..., value = ...).
package io.micronaut.context.conditions;

import io.micronaut.context.BeanContext;

import org.jspecify.annotations.Nullable;

/**
 * Holds when a property compares to a value as asked.
 */
public final class MatchesPropertyCondition implements io.micronaut.context.condition.Condition {

    private final String property;
    private final String value;
    private final @Nullable String defaultValue;
    private final Condition condition;

    public MatchesPropertyCondition(String property, String value, @Nullable String defaultValue, Condition condition) {
        this.property = property;
        this.value = value;
        this.defaultValue = defaultValue;
        this.condition = condition;
    }

    @Override
    public boolean matches(BeanContext context) {
        String actual = context.getProperty(property, String.class).orElse(defaultValue);
        return switch (condition) {
            case EQUALS -> value.equals(actual);
        };
    }

    /**
     * How the property is compared.
     */
    public enum Condition {
        EQUALS
    }
}
