/*
 * JSON adapter between JSON numbers and Float; a JSON null reads as a null Float.
 */
package unnamed;

import java.io.IOException;

public final class FloatTypeAdapter2 extends JsonAdapter {
    @Override
    public final Float read(JsonReader2 jsonReader2) throws IOException {
        JsonToken2 token = jsonReader2.peek();
        if (token == JsonToken2.NULL) {
            jsonReader2.nextNull();
            return null;
        }
        // The value is read as a double and then narrowed, so values beyond float range become
        // infinity and precision past about seven digits is lost.
        return Float.valueOf((float) jsonReader2.nextDouble());
    }

    @Override
    public final void write(JsonWriter2 jsonWriter2, Object obj) throws IOException {
        jsonWriter2.value((Number) obj);
    }
}
