/*
 * JSON type adapter that forwards reads and writes to a delegate assigned after construction;
 * until then both methods throw IllegalStateException.
 */
package com.belrorix.camerakit.internal;

public final class DelegatingTypeAdapter extends JsonTypeAdapter {

    public JsonTypeAdapter delegate;

    @Override
    public final Object a(JsonReader jsonReader) {
        // Read into a local once, so the check and the call use the same adapter.
        JsonTypeAdapter typeAdapter = delegate;
        if (typeAdapter == null) {
            throw new IllegalStateException();
        }
        return typeAdapter.a(jsonReader);
    }

    @Override
    public final void a(JsonWriter jsonWriter, Object obj) {
        JsonTypeAdapter typeAdapter = delegate;
        if (typeAdapter == null) {
            throw new IllegalStateException();
        }
        typeAdapter.a(jsonWriter, obj);
    }
}
