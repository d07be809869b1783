// Stand-in for the framework's TypeConverterRegistrar: a bean the container runs once at start to add converters.
package io.micronaut.core.convert;

/**
 * Adds converters to the conversion service.
 */
public interface TypeConverterRegistrar {

    /**
     * @param conversionService The context's conversion service
     */
    void register(ConversionService conversionService);
}
