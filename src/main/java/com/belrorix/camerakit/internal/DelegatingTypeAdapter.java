package com.belrorix.camerakit.internal;

public final class DelegatingTypeAdapter extends md8 {

    public md8 delegate;

    @Override
    public final Object a(JsonReader jsonReader) {
        md8 typeAdapter = delegate;
        if (typeAdapter == null) {
            throw new IllegalStateException();
        }
        return typeAdapter.a(jsonReader);
    }

    @Override
    public final void a(JsonWriter jsonWriter, Object obj) {
        md8 typeAdapter = delegate;
        if (typeAdapter == null) {
            throw new IllegalStateException();
        }
        typeAdapter.a(jsonWriter, obj);
    }
}
