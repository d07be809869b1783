/*
 * Adds to the conversion service a converter from a coroutine Flow to a Reactor Flux, through the
 * coroutines adapter asFlux. Its Requires lets the registrar load only when both types are on the
 * class path.
 */
package io.micronaut.kotlin.converters;

import io.micronaut.context.annotation.Prototype;
import io.micronaut.context.annotation.Requires;
import io.micronaut.core.annotation.Internal;
import io.micronaut.core.convert.ConversionService;
import io.micronaut.core.convert.TypeConverterRegistrar;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.reactor.ReactorFlowKt;

import reactor.core.publisher.Flux;

/**
 * Converts a Kotlin {@link Flow} to a Reactor {@link Flux}.
 */
@Prototype
@Internal
@Requires(classes = {Flow.class, Flux.class})
public final class FlowReactorConverterRegistrar implements TypeConverterRegistrar {

    @Override
    public void register(ConversionService conversionService) {
        // The requested target is not consulted, so every Flow is wrapped the same way.
        conversionService.addConverter(Flow.class, Flux.class, (flow, target) -> ReactorFlowKt.asFlux(flow));
    }
}
