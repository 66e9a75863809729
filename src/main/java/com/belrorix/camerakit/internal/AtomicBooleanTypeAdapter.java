/*
 * Converts between a JSON boolean and an AtomicBoolean: reading wraps the reader's boolean in a
 * new AtomicBoolean, and writing emits the value it holds at that moment.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicBooleanTypeAdapter extends JsonTypeAdapter {
    @Override
    public final Object a(JsonReader jsonReader) {
        return new AtomicBoolean(jsonReader.t());
    }

    @Override
    public final void a(JsonWriter jsonWriter, Object atomicBoolean) {
        jsonWriter.a(((AtomicBoolean) atomicBoolean).get());
    }
}
