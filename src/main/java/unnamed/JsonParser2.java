/*
 * Parses a JSON string into plain Java values by recursive descent over a JsonReader2. Objects
 * become unmodifiable maps that keep insertion order, arrays become unmodifiable lists, and
 * numbers become Double; strings, booleans and null come back as String, Boolean and null. parse
 * creates the reader and passes it to readValue. It closes the reader in a finally block, so the
 * reader is closed whether parsing succeeds or throws.
 */
package unnamed;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class JsonParser2 {
    public static final Logger logger = Logger.getLogger(JsonParser2.class.getName());

    /**
     * Consumes exactly one value at the reader's position, recursing for each object member and
     * array element; a reader with nothing left is rejected through requireStateWithMessage.
     */
    private static Object readValue(JsonReader2 reader) {
        LensesUtils.requireStateWithMessage(reader.hasNext(), "unexpected end of JSON");
        switch (reader.peek()) {
            case BEGIN_OBJECT:
                reader.beginObject();
                Map<String, Object> map = new LinkedHashMap<>();
                while (reader.hasNext()) {
                    // A repeated name keeps the position where it first appeared but takes the
                    // last value, because LinkedHashMap.put overwrites in place.
                    map.put(reader.nextName(), readValue(reader));
                }
                LensesUtils.requireStateWithMessage(reader.peek() == JsonToken2.END_OBJECT, TextUtils2.newBuilder("Bad token: ").append(reader.getPath()).toString());
                reader.endObject();
                return Collections.unmodifiableMap(map);
            case BEGIN_ARRAY:
                reader.beginArray();
                List<Object> list = new ArrayList<>();
                while (reader.hasNext()) {
                    list.add(readValue(reader));
                }
                LensesUtils.requireStateWithMessage(reader.peek() == JsonToken2.END_ARRAY, TextUtils2.newBuilder("Bad token: ").append(reader.getPath()).toString());
                reader.endArray();
                return Collections.unmodifiableList(list);
            case STRING:
                return reader.nextString();
            case NUMBER:
                // Every number, integral or not, comes back as a Double, so the input 3 reads as
                // 3.0.
                return reader.nextDouble();
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            default:
                // Any token not handled above fails here, and the message includes the reader's
                // current path.
                throw new IllegalStateException(TextUtils2.newBuilder("Bad token: ").append(reader.getPath()).toString());
        }
    }

    public static Object parse(String rawJson) {
        JsonReader2 reader = new JsonReader2(new StringReader(rawJson));
        try {
            Object readValue = readValue(reader);
            return readValue;
        } finally {
            try {
                reader.close();
            } catch (IOException e) {
                // A close failure is only logged at WARNING, so it never replaces the parsed
                // result or an exception already thrown.
                logger.log(Level.WARNING, "Failed to close", e);
            }
        }
    }
}
