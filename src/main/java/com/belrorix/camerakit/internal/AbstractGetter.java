package com.belrorix.camerakit.internal;

/** Reads one value out of an object. */
public abstract class AbstractGetter {
    public abstract Object get(Object obj);
}
