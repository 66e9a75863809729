/*
 * Converts StringBuffer values to and from JSON strings, mapping JSON null to a null buffer and
 * back.
 */
package unnamed;

import java.io.IOException;

public final class StringBufferAdapter extends JsonAdapter {
    @Override
    public final Object read(JsonReader2 reader) throws IOException {
        StringBuffer buffer;
        if (reader.peek() == JsonToken2.NULL) {
            // The null token is consumed so the reader moves past it.
            reader.nextNull();
            buffer = null;
        } else {
            buffer = new StringBuffer(reader.nextString());
        }

        return buffer;
    }

    @Override
    public final void write(JsonWriter2 writer, Object value) throws IOException {
        StringBuffer buffer = (StringBuffer) value;
        String text;
        if (buffer == null) {
            text = null;
        } else {
            text = buffer.toString();
        }

        // A null buffer passes null to writer.value.
        writer.value(text);
    }
}
