// Stand-in for the framework's ApplicationContext: the container that loads and runs this module's bean definitions.
// Plain but real: it loads every BeanConfiguration and BeanDefinitionReference from the service files, leaves out the
// definitions of a configuration whose requirements fail and those whose pre-conditions fail, checks post-conditions
// when a bean is looked up, picks a candidate by type and qualifier (primary first, secondary last), keeps singletons,
// makes prototypes anew, runs every TypeConverterRegistrar once at start and supplies the ApplicationConfiguration and
// the named CodecConfiguration beans from the start properties. No annotation processing, AOP or lifecycle beyond that.
package io.micronaut.context;

import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.convert.ConversionService;
import io.micronaut.core.convert.TypeConverterRegistrar;
import io.micronaut.core.type.Argument;
import io.micronaut.http.MediaType;
import io.micronaut.http.codec.CodecConfiguration;
import io.micronaut.inject.BeanConfiguration;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanDefinitionReference;
import io.micronaut.runtime.ApplicationConfiguration;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.ServiceLoader;

import org.jspecify.annotations.Nullable;

/**
 * The application context.
 */
public final class ApplicationContext implements BeanContext, BeanResolutionContext {

    private final Map<String, Object> properties;
    private final ConversionService conversionService = new ConversionService();
    private final List<BeanDefinition<?>> definitions = new ArrayList<>();
    private final Map<BeanDefinition<?>, Object> singletons = new HashMap<>();

    private ApplicationContext(Map<String, Object> properties) {
        this.properties = new LinkedHashMap<>(properties);
    }

    /**
     * Starts a context.
     *
     * @param properties The properties, by flat name such as {@code jackson.serialization.indent-output}
     * @return The started context
     */
    public static ApplicationContext run(Map<String, Object> properties) {
        // The context sees only the given map, unlike Micronaut, whose run also reads
        // configuration files, system properties and environment variables.
        ApplicationContext context = new ApplicationContext(properties);
        context.start();
        return context;
    }

    private void start() {
        Charset charset = getProperty("micronaut.application.default-charset", String.class).map(Charset::forName)
                .orElse(StandardCharsets.UTF_8);
        definitions.add(new Supplied<>(ApplicationConfiguration.class, new ApplicationConfiguration(charset), null));
        getProperties("micronaut.codec").keySet().stream().map(key -> key.substring(0, key.indexOf('.'))).distinct().forEach(name -> {
            Object types = properties.getOrDefault("micronaut.codec." + name + ".additional-types", List.of());
            Collection<?> names = types instanceof Collection<?> collection ? collection : List.of(types.toString().split(","));
            List<MediaType> mediaTypes = names.stream().map(type -> new MediaType(type.toString().trim())).toList();
            definitions.add(new Supplied<>(CodecConfiguration.class, new CodecConfiguration(mediaTypes), name));
        });
        List<BeanConfiguration> disabled = ServiceLoader.load(BeanConfiguration.class).stream()
                .map(ServiceLoader.Provider::get).filter(configuration -> !configuration.isEnabled(this)).toList();
        ServiceLoader.load(BeanDefinitionReference.class).stream()
                .filter(reference -> disabled.stream().noneMatch(configuration -> configuration.isWithin(reference.type().getName())))
                .map(reference -> reference.get().load())
                .filter(definition -> definition.isEnabled(this))
                .forEach(definitions::add);
        getBeansOfType(TypeConverterRegistrar.class).forEach(registrar -> registrar.register(conversionService));
    }

    @Override
    public <T> T getBean(Class<T> type, @Nullable Qualifier<T> qualifier) {
        // A missing bean gives IllegalStateException in this stub, unlike Micronaut, which throws
        // NoSuchBeanException.
        return findBean(type, qualifier).orElseThrow(() -> new IllegalStateException("No bean of type " + type.getName()));
    }

    @Override
    public <T> Optional<T> findBean(Class<T> type, @Nullable Qualifier<T> qualifier) {
        List<BeanDefinition<?>> candidates = candidates(type, qualifier).stream()
                .sorted(Comparator.comparingInt(ApplicationContext::rank)).toList();
        if (candidates.size() > 1 && rank(candidates.get(0)) == rank(candidates.get(1))) {
            // Two candidates of the same top rank give IllegalStateException here, where Micronaut
            // throws NonUniqueBeanException.
            throw new IllegalStateException("Multiple possible beans of type " + type.getName() + ": "
                    + candidates.stream().map(definition -> definition.getBeanType().getName()).toList());
        }
        return candidates.stream().findFirst().map(this::instance).map(type::cast);
    }

    @Override
    public <T> Collection<T> getBeansOfType(Class<T> type) {
        return candidates(type, null).stream().map(this::instance).map(type::cast).toList();
    }

    @Override
    public boolean containsBean(Class<?> type) {
        return !candidates(type, null).isEmpty();
    }

    @Override
    public ConversionService getConversionService() {
        return conversionService;
    }

    @Override
    public <T> Optional<T> getProperty(String name, Class<T> type) {
        return Optional.ofNullable(properties.get(name)).flatMap(value -> conversionService.convert(value, type));
    }

    @Override
    public Map<String, Object> getProperties(String prefix) {
        Map<String, Object> found = new LinkedHashMap<>();
        properties.forEach((name, value) -> {
            if (name.startsWith(prefix + ".")) {
                found.put(name.substring(prefix.length() + 1), value);
            }
        });
        return found;
    }

    private List<BeanDefinition<?>> candidates(Class<?> type, @Nullable Qualifier<?> qualifier) {
        Argument<?> argument = Argument.of(type);
        return definitions.stream()
                .filter(definition -> definition.isCandidateBean(argument) && (qualifier == null || qualifier.matches(definition))
                        && definition.isEnabled(this, this))
                .toList();
    }

    private static int rank(BeanDefinition<?> definition) {
        if (definition.isPrimary()) {
            return 0;
        }
        return definition.getAnnotationMetadata().hasAnnotation("io.micronaut.context.annotation.Secondary") ? 2 : 1;
    }

    private Object instance(BeanDefinition<?> definition) {
        if (!definition.isSingleton()) {
            return definition.instantiate(this, this);
        }
        Object bean = singletons.get(definition);
        if (bean == null) {
            // The singleton is stored only after instantiate returns, so a dependency cycle
            // recurses here until the stack overflows, unlike Micronaut, which reports it as a
            // CircularDependencyException.
            bean = definition.instantiate(this, this);
            singletons.put(definition, bean);
        }
        return bean;
    }

    /**
     * A singleton the context supplies itself, optionally {@code @Named}.
     */
    private static final class Supplied<T> extends AbstractInitializableBeanDefinition<T> {

        private final T bean;

        Supplied(Class<T> type, T bean, @Nullable String name) {
            super(type, null, named(name), null, null, null, null, null,
                    new PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false),
                    new io.micronaut.context.condition.Condition[0], new io.micronaut.context.condition.Condition[0], null);
            this.bean = bean;
        }

        private static AnnotationMetadata named(@Nullable String name) {
            return annotation -> name != null && annotation.equals("jakarta.inject.Named") ? Map.of("value", name) : null;
        }

        @Override
        public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
            return bean;
        }
    }
}
