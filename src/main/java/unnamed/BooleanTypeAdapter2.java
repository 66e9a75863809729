/*
 * JSON adapter for nullable Booleans: read accepts a JSON null or a boolean token, and write emits
 * the value's text or "null".
 */
package unnamed;

import java.io.IOException;

public final class BooleanTypeAdapter2 extends JsonAdapter {
    @Override
    public final Object read(JsonReader2 jsonReader) throws IOException {
        Boolean value;
        // The null token is consumed, so the reader moves past it before null is returned.
        if (jsonReader.peek() == JsonToken2.NULL) {
            jsonReader.nextNull();
            value = null;
        } else {
            value = Boolean.valueOf(jsonReader.nextBoolean());
        }
        return value;
    }

    @Override
    public final void write(JsonWriter2 jsonWriter, Object o) throws IOException {
        Boolean bool = (Boolean) o;
        jsonWriter.value(bool == null ? "null" : bool.toString());
    }
}
