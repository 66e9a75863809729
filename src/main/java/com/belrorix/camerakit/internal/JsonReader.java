package com.belrorix.camerakit.internal;

public interface JsonReader {
    boolean B();
    Object u();
    void y();
    boolean peek();
    void nextNull();
    Object nextString();
    Object beginArray();
    Object hasNext();
    Object endArray();
    Object beginObject();
    Object nextName();
    Object endObject();
    Object nextDouble();
    Object nextBoolean();
}
