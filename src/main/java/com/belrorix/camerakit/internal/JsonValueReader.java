/*
 * Recursively reads one JSON value from a JsonStreamReader into plain Java objects. Arrays become
 * unmodifiable lists and objects become unmodifiable insertion-ordered maps. Strings stay strings,
 * numbers become Doubles, booleans become Booleans, and JSON null becomes null. The token kind is
 * looked up through JsonTokenMapping.tokenKinds, and nested values recurse, so nesting depth is
 * limited by the call stack.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public abstract class JsonValueReader {
    public static final Logger logger = Logger.getLogger(JsonValueReader.class.getName());

    public static Object readValue(final JsonStreamReader reader) {
        // Reading at the end of input fails with "unexpected end of JSON" instead of reading past
        // it.
        StateChecks.checkState("unexpected end of JSON", reader.hasNext());
        switch (JsonTokenMapping.tokenKinds[JsonTokens.ordinal(reader.peek())]) {
            case 1: {
                // array
                reader.beginArray();
                final List<Object> list = new ArrayList<Object>();
                while (reader.hasNext()) {
                    // Elements are read recursively, so [1,[true]] yields a list holding 1.0 and a
                    // list holding true.
                    list.add(readValue(reader));
                }
                // token 2 closes the array
                final boolean atArrayEnd = reader.peek() == 2;
                StateChecks.checkState(
                        StringBuilderFactory.create("Bad token: ").append(reader.getPath()).toString(), atArrayEnd);
                reader.endArray();
                return Collections.unmodifiableList(list);
            }
            case 2: {
                // object
                reader.beginObject();
                final Map<String, Object> map = new LinkedHashMap<String, Object>();
                while (reader.hasNext()) {
                    // A repeated key keeps the last value but its first position, as LinkedHashMap
                    // does when a key is put again.
                    map.put(reader.nextName(), readValue(reader));
                }
                // token 4 closes the object
                final boolean atObjectEnd = reader.peek() == 4;
                StateChecks.checkState(
                        StringBuilderFactory.create("Bad token: ").append(reader.getPath()).toString(), atObjectEnd);
                reader.endObject();
                return Collections.unmodifiableMap(map);
            }
            case 3:
                return reader.nextString();
            case 4:
                // All numbers come back as Double, e.g. 3 reads as 3.0.
                return reader.nextDouble();
            case 5:
                return reader.nextBoolean();
            case 6:
                reader.nextNull();
                return null;
            default:
                // Any other token kind fails with the reader's current path in the message.
                throw new IllegalStateException(
                        StringBuilderFactory.create("Bad token: ").append(reader.getPath()).toString());
        }
    }
}
