// Stand-in for the framework's AbstractBeanConfiguration: a package's @Configuration and its @Requires(classes = ...).
package io.micronaut.context;

import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.inject.BeanConfiguration;

import java.util.Arrays;

/**
 * A configuration of the definitions in one package and below.
 */
public abstract class AbstractBeanConfiguration implements BeanConfiguration {

    private final String packageName;

    protected AbstractBeanConfiguration(String packageName) {
        this.packageName = packageName;
    }

    /**
     * @return The configuration's annotations
     */
    public abstract AnnotationMetadata getAnnotationMetadata();

    /**
     * @return Whether every class its requirements name is present
     */
    @Override
    public boolean isEnabled(BeanContext context) {
        AnnotationValue<?>[] requirements = (AnnotationValue<?>[]) getAnnotationMetadata()
                .getValue("io.micronaut.context.annotation.Requirements", "value").orElse(new AnnotationValue<?>[0]);
        return Arrays.stream(requirements)
                .map(requires -> (AnnotationClassValue<?>[]) requires.get("classes"))
                .allMatch(classes -> classes == null || Arrays.stream(classes).allMatch(type -> type.getType().isPresent()));
    }

    @Override
    public boolean isWithin(String className) {
        return className.startsWith(packageName + ".");
    }
}
