/*
 * Converts JSON numbers to Byte values and back, with JSON null read as a null result.
 */
package unnamed;

import java.io.IOException;

public final class ByteTypeAdapter extends JsonAdapter {
    @Override // unnamed.JsonAdapter
    public final Object read(JsonReader2 jsonReader2) throws IOException {
        // The null token is consumed so the reader moves past it.
        if (jsonReader2.peek() == JsonToken2.NULL) {
            jsonReader2.nextNull();
            return null;
        }
        try {
            // The int is narrowed by a cast, so 300 becomes 44 instead of failing.
            return Byte.valueOf((byte) jsonReader2.nextInt());
        } catch (NumberFormatException e) {
            // A NumberFormatException from nextInt is rethrown wrapped in DateParseException.
            throw new DateParseException(e);
        }
    }

    @Override // unnamed.JsonAdapter
    public final void write(JsonWriter2 jsonWriter2, Object obj) throws IOException {
        jsonWriter2.value((Number) obj);
    }
}
