/*
 * Abstract reader and writer of one value type over JSON streams.
 */
package com.belrorix.camerakit.internal;

public abstract class TypeAdapter<T> {
    public abstract Object read(JsonReader in);
    public abstract void write(JsonWriter out, Object value);
}
