// Stand-in for the framework's AnnotationClassValue: a class named in an annotation, which may be absent at run time.
package io.micronaut.core.annotation;

import java.util.Optional;

import org.jspecify.annotations.Nullable;

/**
 * A class reference held by annotation metadata.
 *
 * @param <T> The type
 */
public final class AnnotationClassValue<T> {

    private final String name;
    private final @Nullable Class<T> type;

    public AnnotationClassValue(Class<T> type) {
        this.name = type.getName();
        this.type = type;
    }

    public AnnotationClassValue(String name) {
        this.name = name;
        this.type = null;
    }

    /**
     * @return The class, when it can be loaded
     */
    @SuppressWarnings("unchecked")
    public Optional<Class<T>> getType() {
        if (type != null) {
            return Optional.of(type);
        }
        try {
            return Optional.of((Class<T>) Class.forName(name, false, AnnotationClassValue.class.getClassLoader()));
        } catch (ClassNotFoundException | LinkageError e) {
            return Optional.empty();
        }
    }
}
