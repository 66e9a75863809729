package com.belrorix.camerakit.internal;

/** Holds the current value of a source (c); SourceValueProvider wraps it in a SourceValue. */
public final class SourceValueHolder {
    public Object c;

    public SourceValueHolder(Object value) {
        this.c = value;
    }
}
