package com.belrorix.camerakit.internal;

/**
 * Converts values of one type to and from JSON.
 */
public abstract class JsonTypeAdapter {
    public abstract Object a(JsonReader jsonReader);

    public abstract void a(JsonWriter jsonWriter, Object value);
}
