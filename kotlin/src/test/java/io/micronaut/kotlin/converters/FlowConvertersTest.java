/*
 * Checks that a started context's conversion service turns a Kotlin Flow of 1, 2, 3 into a
 * Publisher and a Flux that emit those items in order.
 */
package io.micronaut.kotlin.converters;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.micronaut.context.ApplicationContext;
import io.micronaut.core.convert.ConversionService;

import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.jupiter.api.Test;
import org.reactivestreams.Publisher;

import reactor.core.publisher.Flux;

class FlowConvertersTest {

    /**
     * Starting the context runs its TypeConverterRegistrar beans against this service, so any Flow
     * converters are registered before either test converts.
     */
    private final ConversionService conversionService = ApplicationContext.run(Map.of()).getConversionService();
    private final Flow<Integer> flow = FlowKt.flowOf(1, 2, 3);

    @Test
    void flowConvertsToAPublisherOfItsItemsInOrder() {
        Publisher<?> publisher = conversionService.convert(flow, Publisher.class).orElseThrow();
        assertEquals(List.of(1, 2, 3), Flux.from(publisher).collectList().block());
    }

    @Test
    void flowConvertsToAFluxOfItsItemsInOrder() {
        Flux<?> flux = conversionService.convert(flow, Flux.class).orElseThrow();
        assertEquals(List.of(1, 2, 3), flux.collectList().block());
    }
}
