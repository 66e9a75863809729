/*
 * Converts between a JSON array and an AtomicLongArray, and a wrapped adapter handles each
 * element. Reading collects the elements into a list first, because an AtomicLongArray's length
 * must be known when it is created.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLongArray;

public final class AtomicLongArrayAdapter extends JsonAdapter {
    public final JsonAdapter elementAdapter;

    @Override
    public final Object read(JsonReader2 input) throws IOException {
        List list = new ArrayList();
        input.beginArray();

        while (input.hasNext()) {
            // Each decoded element is narrowed through Number, so a decoded 3.9 is stored as 3.
            list.add(((Number) this.elementAdapter.read(input)).longValue());
        }

        input.endArray();
        int size = list.size();
        AtomicLongArray array = new AtomicLongArray(size);
        int i = 0;

        for (int count = list.size(); i < count; ++i) {
            array.set(i, ((Number) list.get(i)).longValue());
        }

        return array;
    }

    @Override
    public final void write(JsonWriter2 output, Object value) throws IOException {
        AtomicLongArray array = (AtomicLongArray) value;
        output.beginArray();
        int length = array.length();
        int i = 0;

        while (i < length) {
            // Each long is boxed and written by the element adapter; an empty array still emits
            // the begin and end markers.
            this.elementAdapter.write(output, array.get(i++));
        }

        output.endArray();
    }

    public AtomicLongArrayAdapter(JsonAdapter elementAdapter) {
        super();
        this.elementAdapter = elementAdapter;
    }
}
