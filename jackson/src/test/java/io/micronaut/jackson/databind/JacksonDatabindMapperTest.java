/*
 * Tests the framework JsonMapper bean backed by Jackson. It reads a generic list through an
 * Argument and checks that writing to a stream and to bytes give identical results. It converts a
 * record to and from the framework tree. It also covers JSON views, which are available only when
 * jackson.json-view.enabled is set.
 */
package io.micronaut.jackson.databind;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.micronaut.context.ApplicationContext;
import io.micronaut.core.type.Argument;
import io.micronaut.json.JsonMapper;
import io.micronaut.json.tree.JsonNode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.annotation.JsonView;

import org.junit.jupiter.api.Test;

class JacksonDatabindMapperTest {

    interface Summary {
    }

    /**
     * title belongs to the Summary view and pages has none, so the summary mapper writes only
     * title.
     */
    record Book(@JsonView(Summary.class) String title, int pages) {
    }

    private static JsonMapper mapper(Map<String, Object> properties) {
        return ApplicationContext.run(properties).getBean(JsonMapper.class);
    }

    @Test
    void readsGenericTypesAndWritesThemBack() {
        JsonMapper mapper = mapper(Map.of());
        // Argument.listOf carries the element type, so the elements come back as Book records.
        List<Book> books = mapper.readValue("[{\"title\":\"A\",\"pages\":1}]".getBytes(StandardCharsets.UTF_8), Argument.listOf(Book.class));
        assertEquals(List.of(new Book("A", 1)), books);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        mapper.writeValue(out, books);
        // The stream output and the byte array output must be the same bytes.
        assertArrayEquals(mapper.writeValueAsBytes(books), out.toByteArray());
        assertEquals(books, mapper.readValue(new ByteArrayInputStream(out.toByteArray()), Argument.listOf(Book.class)));
    }

    @Test
    void convertsValuesToAndFromTheTree() {
        JsonMapper mapper = mapper(Map.of());
        JsonNode tree = mapper.writeValueToTree(new Book("A", 1));
        // Object entries are framework nodes, so the title string becomes a string node.
        assertEquals(JsonNode.createStringNode("A"), tree.entries().get("title"));
        assertEquals(new Book("A", 1), mapper.readValueFromTree(tree, Argument.of(Book.class)));
    }

    @Test
    void viewsOnlyWhenEnabled() {
        // Without the view setting, asking for a view-bound copy throws
        // UnsupportedOperationException.
        assertThrows(UnsupportedOperationException.class, () -> mapper(Map.of()).cloneWithViewClass(Summary.class));
        JsonMapper summary = mapper(Map.of("jackson.json-view.enabled", "true")).cloneWithViewClass(Summary.class);
        assertEquals("{\"title\":\"A\"}", new String(summary.writeValueAsBytes(new Book("A", 1)), StandardCharsets.UTF_8));
    }
}
