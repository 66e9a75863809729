/*
 * Converts JSON strings to and from StringBuilder, mapping a JSON null to a null builder and a
 * null builder to a null value.
 */
package unnamed;

import java.io.IOException;

public final class StringBuilderAdapter extends JsonAdapter<StringBuilder> {
    @Override
    public StringBuilder read(JsonReader2 reader) throws IOException {
        if (reader.peek() == JsonToken2.NULL) {
            // The null token must be consumed, or the reader would stay on it for the next read.
            reader.nextNull();
            return null;
        }
        return new StringBuilder(reader.nextString());
    }

    @Override
    public void write(JsonWriter2 writer, StringBuilder value) throws IOException {
        // A null builder passes null to the writer instead of calling toString.
        writer.value(value == null ? null : value.toString());
    }
}
