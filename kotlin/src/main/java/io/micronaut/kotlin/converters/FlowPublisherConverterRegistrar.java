/*
 * Adds to the conversion service a converter from a coroutine Flow to a reactive-streams
 * Publisher, through the coroutines adapter asPublisher. Its Requires lets the registrar load only
 * when both types are on the class path.
 */
package io.micronaut.kotlin.converters;

import io.micronaut.context.annotation.Prototype;
import io.micronaut.context.annotation.Requires;
import io.micronaut.core.annotation.Internal;
import io.micronaut.core.convert.ConversionService;
import io.micronaut.core.convert.TypeConverterRegistrar;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.reactive.ReactiveFlowKt;

import org.reactivestreams.Publisher;

/**
 * Converts a Kotlin {@link Flow} to a reactive-streams {@link Publisher}.
 */
@Prototype
@Internal
@Requires(classes = {Flow.class, Publisher.class})
public final class FlowPublisherConverterRegistrar implements TypeConverterRegistrar {

    @Override
    public void register(ConversionService conversionService) {
        // The requested target is not consulted, so every Flow is wrapped the same way.
        conversionService.addConverter(Flow.class, Publisher.class, (flow, target) -> ReactiveFlowKt.asPublisher(flow));
    }
}
