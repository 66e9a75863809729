package com.belrorix.camerakit.internal;

/** Reads one property out of an object. */
public abstract class PropertyGetter {
    public abstract Object get(Object obj);
}
