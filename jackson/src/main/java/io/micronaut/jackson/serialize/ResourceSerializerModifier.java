/*
 * Hooks into Jackson's building of bean serializers. For any class assignable to Resource, it
 * renames the property writers named links and embedded by adding an underscore in front. Every
 * other property and every other class is left as it is. The list is edited in place and the same
 * list is returned.
 */
package io.micronaut.jackson.serialize;

import io.micronaut.core.annotation.Internal;
import io.micronaut.http.hateoas.Resource;

import jakarta.inject.Singleton;

import java.util.List;

import tools.jackson.databind.BeanDescription;
import tools.jackson.databind.SerializationConfig;
import tools.jackson.databind.ser.BeanPropertyWriter;
import tools.jackson.databind.ser.ValueSerializerModifier;
import tools.jackson.databind.util.NameTransformer;

/**
 * Writes the {@code links} and {@code embedded} properties of a {@link Resource} as {@code _links} and {@code _embedded}.
 */
@Internal
@Singleton
public final class ResourceSerializerModifier extends ValueSerializerModifier {

    /**
     * Prefix "_" and empty suffix, so links becomes _links and embedded becomes _embedded.
     */
    private static final NameTransformer UNDERSCORE = NameTransformer.simpleTransformer("_", "");

    @Override
    public List<BeanPropertyWriter> changeProperties(SerializationConfig config, BeanDescription.Supplier beanDesc,
                                                     List<BeanPropertyWriter> beanProperties) {
        // The check uses assignability, so any implementation of Resource is covered. A class with
        // a links property that is not a Resource keeps the name.
        if (Resource.class.isAssignableFrom(beanDesc.getBeanClass())) {
            beanProperties.replaceAll(property -> property.getName().equals("links") || property.getName().equals("embedded")
                    ? property.rename(UNDERSCORE) : property);
        }
        return beanProperties;
    }
}
