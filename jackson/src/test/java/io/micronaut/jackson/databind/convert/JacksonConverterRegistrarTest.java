/*
 * Checks the converters added for Jackson trees through the context's conversion service. A tree
 * is converted to a record, to a generic list and to an array, and an object tree to
 * ConvertibleValues. A value is converted back to a tree. A tree that cannot be read as the target
 * gives an empty result.
 */
package io.micronaut.jackson.databind.convert;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import io.micronaut.context.ApplicationContext;
import io.micronaut.core.convert.ConversionService;
import io.micronaut.core.convert.value.ConvertibleValues;
import io.micronaut.core.type.Argument;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.junit.jupiter.api.Test;

import tools.jackson.databind.JsonNode;
import tools.jackson.databind.ObjectMapper;

class JacksonConverterRegistrarTest {

    record Book(String title) {
    }

    @Test
    void conversionServiceConvertsJacksonTreesAfterStart() {
        ApplicationContext context = ApplicationContext.run(Map.of());
        ConversionService conversionService = context.getConversionService();
        ObjectMapper mapper = context.getBean(ObjectMapper.class);
        JsonNode book = mapper.readTree("{\"title\":\"A\"}");
        JsonNode books = mapper.readTree("[{\"title\":\"A\"}]");
        // The target type, including generic arguments passed through Argument, decides what the
        // tree is read as.
        assertEquals(Optional.of(new Book("A")), conversionService.convert(book, Book.class));
        assertEquals(Optional.of(List.of(new Book("A"))), conversionService.convert(books, Argument.listOf(Book.class)));
        assertArrayEquals(new Book[] {new Book("A")}, conversionService.convert(books, Book[].class).orElseThrow());
        assertEquals(Map.of("title", "A"), conversionService.convert(book, ConvertibleValues.class).orElseThrow().asMap());
        // The tree made from the record equals the one parsed from the same JSON.
        assertEquals(Optional.of(book), conversionService.convert(new Book("A"), JsonNode.class));
        // The string abc cannot become an Integer, so the converter returns null on the Jackson
        // failure and the service answers empty.
        assertEquals(Optional.empty(), conversionService.convert(mapper.readTree("\"abc\""), Integer.class));
    }
}
