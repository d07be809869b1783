// Stand-in for the framework's BeanConfiguration: a package of definitions that loads only while its requirements hold.
package io.micronaut.inject;

import io.micronaut.context.BeanContext;

/**
 * A configuration, listed in {@code META-INF/services/io.micronaut.inject.BeanConfiguration}.
 */
public interface BeanConfiguration {

    /**
     * @param context The context
     * @return Whether the requirements hold
     */
    boolean isEnabled(BeanContext context);

    /**
     * @param className A class name
     * @return Whether that class lies in this configuration's package or below
     */
    boolean isWithin(String className);
}
