/*
 * Converts between a JSON value and an AtomicBoolean: reading wraps the reader's t() result in a
 * new AtomicBoolean, and writing passes the current get() value to the writer.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicBooleanTypeAdapter extends md8 {
    @Override
    public final Object a(hm4 jsonReader) {
        return new AtomicBoolean(jsonReader.t());
    }

    @Override
    public final void a(tm4 jsonWriter, Object atomicBoolean) {
        jsonWriter.a(((AtomicBoolean) atomicBoolean).get());
    }
}
