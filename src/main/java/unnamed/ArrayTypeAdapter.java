/*
 * Reads and writes a JSON array as a Java array of a runtime component type. Elements pass one by
 * one through a single element adapter, and JSON null maps to a null array both ways.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public final class ArrayTypeAdapter<E> extends JsonAdapter<Object> {
    public static final TypeAdapterFactory2 FACTORY = new ArrayTypeAdapterFactory();
    public final Class<E> componentType;
    public final JsonAdapter<E> elementAdapter;

    public ArrayTypeAdapter(GsonContext context, JsonAdapter<E> componentTypeAdapter, Class<E> componentType2) {
        // The given adapter is wrapped in a RuntimeTypeAdapter together with the component class,
        // and every element is read or written through that wrapper.
        this.elementAdapter = new RuntimeTypeAdapter<>(context, componentTypeAdapter, componentType2);
        this.componentType = componentType2;
    }

    @Override // unnamed.JsonAdapter
    public final Object read(JsonReader2 in) throws IOException {
        if (in.peek() == JsonToken2.NULL) {
            in.nextNull();
            return null;
        }
        // The element count is unknown until endArray, so elements are buffered in a list first
        // and the typed array is allocated afterwards.
        List list = new ArrayList();
        in.beginArray();
        while (in.hasNext()) {
            list.add(this.elementAdapter.read(in));
        }
        in.endArray();
        int it = 0;
        // Array.newInstance builds an array of the real component type rather than Object[], so
        // primitive component classes also work through Array.set.
        Object newInstance = Array.newInstance(this.componentType, list.size());
        for (Object next : list) {
            int i = it;
            it++;
            Array.set(newInstance, i, next);
        }
        return newInstance;
    }

    @Override // unnamed.JsonAdapter
    public final void write(JsonWriter2 out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginArray();
        int i = 0;
        int length = Array.getLength(value);
        while (i < length) {
            this.elementAdapter.write(out, (E) Array.get(value, i));
            i++;
        }
        out.endArray();
    }
}
