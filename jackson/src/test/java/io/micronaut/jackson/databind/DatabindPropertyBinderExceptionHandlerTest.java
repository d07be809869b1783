/*
 * Checks how the binder exception handler turns a Jackson read failure into a
 * ConversionErrorException. The argument name is the path to the bad value, the original value is
 * kept, and the Jackson exception becomes the cause. An exception of another kind gives an empty
 * result.
 */
package io.micronaut.jackson.databind;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.micronaut.context.ApplicationContext;
import io.micronaut.core.convert.exceptions.ConversionErrorException;
import io.micronaut.json.bind.JsonBeanPropertyBinderExceptionHandler;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.junit.jupiter.api.Test;

import tools.jackson.databind.ObjectMapper;

class DatabindPropertyBinderExceptionHandlerTest {

    record Address(int age) {
    }

    record Person(List<Address> addresses) {
    }

    @Test
    void valueThatDoesNotFitGivesTheConversionErrorOfItsPropertyAndOtherExceptionsNothing() {
        ApplicationContext context = ApplicationContext.run(Map.of());
        JsonBeanPropertyBinderExceptionHandler handler = context.getBean(JsonBeanPropertyBinderExceptionHandler.class);
        ObjectMapper mapper = context.getBean(ObjectMapper.class);
        // abc cannot be read as the int age of the first address, so reading fails at that
        // property. The exception is caught as Exception, so its exact subtype is not pinned.
        Exception e = assertThrows(Exception.class, () -> mapper.readValue("{\"addresses\":[{\"age\":\"abc\"}]}", Person.class));
        // null is passed as the first argument, and a conversion error is still built from the
        // exception alone.
        ConversionErrorException error = handler.toConversionError(null, e).orElseThrow();
        // List indexes appear in brackets and property names are joined by dots.
        assertEquals("addresses[0].age", error.getArgument().getName());
        assertEquals(Optional.of("abc"), error.getConversionError().getOriginalValue());
        assertSame(e, error.getCause());
        assertTrue(handler.toConversionError(null, new IllegalStateException("other")).isEmpty());
    }
}
