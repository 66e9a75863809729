/*
 * Converts Java arrays to and from JSON arrays, passing each element through a wrapped element
 * adapter. When reading, elements go into a temporary list, because the length is only known at
 * the closing bracket; they are then copied into a new array of the component type. When writing,
 * the array is walked reflectively in index order. Both directions map a null array to JSON null.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.Array;
import java.util.ArrayList;

public final class ArrayTypeAdapter extends ValueAdapter {
    public static final ArrayTypeAdapterFactory FACTORY = new ArrayTypeAdapterFactory();
    public final RuntimeTypeAdapter elementTypeAdapter;
    public final Class componentType;

    @Override
    public final Object read(JsonInput jsonReader) {
        // token 9 stands for a JSON null
        if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            return null;
        }
        // The list buffers elements because the array size is only known after endArray; for
        // example, three JSON elements give a new array of length 3 in read order.
        ArrayList arrayList = new ArrayList();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            arrayList.add(this.elementTypeAdapter.delegate.read(jsonReader));
        }
        jsonReader.endArray();
        int size = arrayList.size();
        // Array.newInstance and Array.set are used so that the same code fills arrays of both
        // object and primitive component types.
        Object newInstance = Array.newInstance(this.componentType, size);
        for (int i = 0; i < size; i++) {
            Array.set(newInstance, i, arrayList.get(i));
        }
        return newInstance;
    }

    public ArrayTypeAdapter(JsonMapper gson, ValueAdapter typeAdapter, Class componentType) {
        this.elementTypeAdapter = new RuntimeTypeAdapter(gson, typeAdapter, componentType);
        this.componentType = componentType;
    }

    @Override
    public final void write(JsonOutput jsonWriter, Object obj) {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginArray();
        int length = Array.getLength(obj);
        for (int i = 0; i < length; i++) {
            // Elements are written through the runtime adapter itself, while read calls its
            // delegate directly.
            this.elementTypeAdapter.write(jsonWriter, Array.get(obj, i));
        }
        jsonWriter.endArray();
    }
}
