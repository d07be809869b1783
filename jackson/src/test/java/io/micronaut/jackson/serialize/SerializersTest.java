/*
 * Runs the serializers and the Resource modifier through a mapper from a started context. It reads
 * and writes the framework JSON tree, and writes OptionalValues under three inclusion settings.
 * ConvertibleValues and ConvertibleMultiValues are written as objects. It checks the renaming of
 * Resource links and embedded, and JacksonObjectSerializer's round trip and its empty results for
 * null.
 */
package io.micronaut.jackson.serialize;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.micronaut.context.ApplicationContext;
import io.micronaut.core.convert.value.ConvertibleMultiValues;
import io.micronaut.core.convert.value.ConvertibleValues;
import io.micronaut.core.value.OptionalValues;
import io.micronaut.http.hateoas.Resource;
import io.micronaut.json.tree.JsonNode;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.junit.jupiter.api.Test;

import tools.jackson.databind.ObjectMapper;

class SerializersTest {

    /**
     * A Resource with fixed links and embedded maps, so the renamed properties can be checked.
     * getId adds a third property that is not renamed.
     */
    public static class Order implements Resource {
        public String getId() {
            return "1";
        }

        @Override
        public Map<String, ?> getLinks() {
            return Map.of("self", "/orders/1");
        }

        @Override
        public Map<String, ?> getEmbedded() {
            return Map.of("items", List.of());
        }
    }

    /**
     * A record with a links property that is not a Resource, to show the rename applies only to
     * Resource classes.
     */
    record Page(Map<String, String> links) {
    }

    private static ObjectMapper mapper(Map<String, Object> properties) {
        return ApplicationContext.run(properties).getBean(ObjectMapper.class);
    }

    @Test
    void jsonTreeIsWrittenAndReadBackFromAnyJson() {
        ObjectMapper mapper = mapper(Map.of());
        // Holds every JSON kind: a string, a fractional number, a boolean, a null, and an array
        // with an integer and an empty object.
        String json = "{\"s\":\"x\",\"n\":1.5,\"b\":true,\"z\":null,\"a\":[1,{}]}";
        JsonNode tree = mapper.readValue(json, JsonNode.class);
        // A null inside an object becomes the framework null node, not a missing entry.
        assertTrue(tree.entries().get("z").isNull());
        // The integer 1 in the array is equal to createNumberNode(1).
        assertEquals(JsonNode.createNumberNode(1), tree.entries().get("a").values().get(0));
        // Writing the tree back gives the same text, so key order and number forms survive the
        // round trip.
        assertEquals(json, mapper.writeValueAsString(tree));
        // A bare null gives the null node, not a Java null.
        assertTrue(mapper.readValue("null", JsonNode.class).isNull());
    }

    @Test
    void optionalValuesWriteAbsentOnesAsNullOnlyWhenInclusionIsAlways() {
        Map<String, String> values = new LinkedHashMap<>();
        values.put("a", "x");
        // b is put with a null value, which the OptionalValues holds as absent.
        values.put("b", null);
        OptionalValues<String> optionalValues = OptionalValues.of(String.class, values);
        // No inclusion setting and always both write b as null, while non_absent leaves it out.
        assertEquals("{\"a\":\"x\",\"b\":null}", mapper(Map.of()).writeValueAsString(optionalValues));
        assertEquals("{\"a\":\"x\",\"b\":null}", mapper(Map.of("jackson.serialization-inclusion", "always")).writeValueAsString(optionalValues));
        assertEquals("{\"a\":\"x\"}", mapper(Map.of("jackson.serialization-inclusion", "non_absent")).writeValueAsString(optionalValues));
    }

    @Test
    void convertibleValuesAreWrittenAsObjects() {
        assertEquals("{\"a\":1}", mapper(Map.of()).writeValueAsString(ConvertibleValues.of(Map.of("a", 1))));
    }

    @Test
    void convertibleMultiValuesWriteOneValueAsItselfAndSeveralAsAnArray() {
        Map<String, List<Integer>> values = new LinkedHashMap<>();
        values.put("one", List.of(1));
        values.put("two", List.of(1, 2));
        // one has a single value and is unwrapped, while two keeps its array.
        assertEquals("{\"one\":1,\"two\":[1,2]}", mapper(Map.of()).writeValueAsString(ConvertibleMultiValues.of(values)));
    }

    @Test
    void resourcesWriteLinksAndEmbeddedWithUnderscoresAndOtherClassesAreUntouched() {
        ObjectMapper mapper = mapper(Map.of());
        tools.jackson.databind.JsonNode order = mapper.valueToTree(new Order());
        // links is written as _links with its map intact.
        assertEquals("/orders/1", order.get("_links").get("self").stringValue());
        assertTrue(order.has("_embedded"));
        // After the rename the old name is gone.
        assertFalse(order.has("links"));
        // Page is not a Resource, so its links property keeps its name.
        assertTrue(mapper.valueToTree(new Page(Map.of())).has("links"));
    }

    @Test
    void jacksonObjectSerializerTurnsValuesIntoJsonAndBack() {
        JacksonObjectSerializer serializer = ApplicationContext.run(Map.of()).getBean(JacksonObjectSerializer.class);
        byte[] json = serializer.serialize(List.of(1)).orElseThrow();
        assertEquals(Optional.of(List.of(1)), serializer.deserialize(json, List.class));
        // null in either direction gives an empty Optional.
        assertEquals(Optional.empty(), serializer.serialize(null));
        assertEquals(Optional.empty(), serializer.deserialize(null, List.class));
    }
}
