/*
 * Holds a write-only JSON adapter for elements: null becomes a JSON null, a scalar is written as a
 * number, boolean or string by its held value, and read throws unconditionally.
 */
package unnamed;

import java.io.IOException;

public final class TypeAdapters {
    /** Writes a JSON element as JSON text. */
    public static final JsonAdapter<JsonElement> JSON_ELEMENT = new JsonAdapter<JsonElement>() {
        @Override
        public JsonElement read(JsonReader2 reader) {
            throw new UnsupportedOperationException("JSON elements are written only");
        }

        @Override
        public void write(JsonWriter2 writer, JsonElement value) throws IOException {
            if (value == null) {
                writer.nullValue();
            } else if (value instanceof ScalarValue) {
                ScalarValue primitive = (ScalarValue) value;
                // Number is tested before Boolean; any other held value goes out through
                // getString.
                if (primitive.value instanceof Number) {
                    writer.value(primitive.getNumber());
                } else if (primitive.value instanceof Boolean) {
                    writer.value(primitive.getBoolean());
                } else {
                    writer.value(primitive.getString());
                }
            } else {
                // Any element that is not a ScalarValue is rejected instead of written.
                throw new IllegalArgumentException("Couldn't write " + value.getClass());
            }
        }
    };
}
