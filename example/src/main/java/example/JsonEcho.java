package example;

import io.micronaut.context.ApplicationContext;
import io.micronaut.core.type.Argument;
import io.micronaut.jackson.codec.JsonMediaTypeCodec;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads JSON from standard input and writes it back through the {@code json} codec.
 * The arguments are {@code key=value} properties, such as {@code jackson.serialization.indent-output=true}.
 */
public final class JsonEcho {

    private JsonEcho() {
    }

    @SuppressWarnings("removal")
    public static void main(String[] args) throws IOException {
        Map<String, Object> properties = new HashMap<>();
        for (String arg : args) {
            String[] property = arg.split("=", 2);
            properties.put(property[0], property[1]);
        }
        JsonMediaTypeCodec codec = ApplicationContext.run(properties).getBean(JsonMediaTypeCodec.class);
        Object value = codec.decode(Argument.of(Object.class), System.in);
        System.out.write(codec.encode(value));
        System.out.println();
    }
}
