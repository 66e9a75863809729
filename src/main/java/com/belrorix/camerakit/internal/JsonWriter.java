package com.belrorix.camerakit.internal;

public interface JsonWriter {
    void q();
    void a(Number p0);
    void value(Object p0);
    void nullValue();
    void beginObject();
    void endObject();
}
