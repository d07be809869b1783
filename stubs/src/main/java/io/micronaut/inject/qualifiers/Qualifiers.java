// Stand-in for the framework's Qualifiers: the qualifier by jakarta.inject.Named name.
package io.micronaut.inject.qualifiers;

import io.micronaut.context.Qualifier;

/**
 * Qualifier factory.
 */
public final class Qualifiers {

    private Qualifiers() {
    }

    /**
     * @param name The name
     * @return A qualifier that matches beans {@code @Named} so
     */
    public static <T> Qualifier<T> byName(String name) {
        return definition -> name.equals(definition.getAnnotationMetadata().stringValue("jakarta.inject.Named").orElse(null));
    }
}
