/*
 * Type adapter that rejects java.lang.Class values in both directions: write fails with
 * UnsupportedOperationException naming the class, and read always fails.
 */
package com.belrorix.camerakit.internal;

public final class ClassTypeAdapter extends TypeAdapter {
    @Override
    public final void write(JsonWriter out, Object value) {
        // The cast accepts only Class values; any other type fails with ClassCastException before
        // the message is built.
        Class cls = (Class) value;
        throw new UnsupportedOperationException("Attempted to serialize java.lang.Class: " + cls.getName() + ". Forgot to register a type adapter?");

    }

    @Override
    public final Object read(JsonReader in) {
        throw new UnsupportedOperationException("Attempted to deserialize a java.lang.Class. Forgot to register a type adapter?");
    }
}
