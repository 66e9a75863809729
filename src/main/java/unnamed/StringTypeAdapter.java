/*
 * Type adapter for strings that also accepts JSON booleans when reading.
 */
package unnamed;

import java.io.IOException;

public final class StringTypeAdapter extends JsonAdapter {
    @Override // unnamed.JsonAdapter
    public final Object read(JsonReader2 reader) throws IOException {
        JsonToken2 token = reader.peek();
        if (token == JsonToken2.NULL) {
            reader.nextNull();
            return null;
        } else if (token == JsonToken2.BOOLEAN) {
            // A boolean token is read as its text, so true becomes the string "true".
            return Boolean.toString(reader.nextBoolean());
        } else {
            // All other tokens are handed to nextString.
            return reader.nextString();
        }
    }

    @Override // unnamed.JsonAdapter
    public final void write(JsonWriter2 writer, Object value) throws IOException {
        // The value is cast to String, so only strings or null may be written.
        writer.value((String) value);
    }
}
