/*
 * Converts JSON from a stream into plain Java values by recursion (arrays into lists, objects into
 * insertion-ordered maps, numbers into doubles) and writes values back by delegating to whichever
 * adapter the shared Gson instance returns for their runtime class.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.belrorix.camerakit.internal.*;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ObjectTypeAdapter extends TypeAdapter<Object> {
    public static final TypeAdapterFactory FACTORY = new ObjectTypeFactory();

    public final Gson gson;

    public ObjectTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // Ordinals of the token kind reported by peek()
        switch(reader.peek().ordinal()) {
            // BEGIN_ARRAY: each element is read by recursing into read, so nested arrays and
            // objects nest in the result.
            case 0:
                List list = new ArrayList();
                reader.beginArray();

                while(reader.hasNext()) {
                    list.add(this.read(reader));
                }

                reader.endArray();
                return list;
            // BEGIN_OBJECT: a repeated name overwrites the earlier value in the map.
            case 2:
                Map map = new LinkedTreeMap();
                reader.beginObject();

                while(reader.hasNext()) {
                    map.put(reader.nextName(), this.read(reader));
                }

                reader.endObject();
                return map;
            case 5:
                return reader.nextString();
            // Every JSON number becomes a Double, so 3 reads back as 3.0.
            case 6:
                return reader.nextDouble();
            case 7:
                return reader.nextBoolean();
            case 8:
                reader.nextNull();
                return null;
            default:
                // Tokens such as END_ARRAY or END_DOCUMENT cannot start a value here.
                throw new IllegalStateException();
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if(value == null) {
            writer.nullValue();
        } else {
            TypeAdapter adapter = this.gson.getAdapter(value.getClass());
            // Delegating to an adapter of this type would look up the same class again and recurse
            // without end, so an empty object {} is written instead.
            if(adapter instanceof ObjectTypeAdapter) {
                writer.beginObject();
                writer.endObject();
            } else {
                adapter.write(writer, value);
            }
        }
    }
}
