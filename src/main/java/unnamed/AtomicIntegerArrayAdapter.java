/*
 * Converts between a JSON array of integers and an AtomicIntegerArray. Reading first gathers the
 * values in a list, because the array's length must be fixed before it is created, and then copies
 * them in index order. Writing emits each slot from index 0 upward.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicIntegerArray;

/**
 * Adapt an atomic integer array to Json descriptors "[]" iterating on its elements.
 */
public final class AtomicIntegerArrayAdapter extends JsonAdapter {

    @Override
    public final Object read(JsonReader2 jsonReader2) throws IOException {
        List arrayList = new ArrayList();
        jsonReader2.beginArray();
        while (jsonReader2.hasNext()) {
            try {
                arrayList.add(Integer.valueOf(jsonReader2.nextInt()));
            } catch (NumberFormatException e) {
                // A NumberFormatException from nextInt is rethrown wrapped in DateParseException,
                // so the whole read fails on the first bad element.
                throw new DateParseException(e);
            }
        }
        jsonReader2.endArray();
        // An empty JSON array yields an AtomicIntegerArray of length zero.
        int size = arrayList.size();
        AtomicIntegerArray atomicIntegerArray = new AtomicIntegerArray(size);
        for (int i = 0; i < size; i++) {
            atomicIntegerArray.set(i, (Integer) arrayList.get(i));
        }
        return atomicIntegerArray;
    }

    @Override
    public final void write(JsonWriter2 jsonWriter2, Object obj) throws IOException {
        AtomicIntegerArray atomicIntegerArray = (AtomicIntegerArray) obj;
        jsonWriter2.beginArray();
        int length = atomicIntegerArray.length();
        for (int i = 0; i < length; i++) {
            jsonWriter2.value(atomicIntegerArray.get(i));
        }
        jsonWriter2.endArray();
    }
}
