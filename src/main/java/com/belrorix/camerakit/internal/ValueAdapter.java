package com.belrorix.camerakit.internal;

/** Reads and writes values of one type. */
public abstract class ValueAdapter {
    /** Reads one value, or null for a JSON null. */
    public abstract Object read(JsonTokenReader in);

    public abstract void write(JsonTokenWriter out, Object value);
}
