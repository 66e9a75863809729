package com.belrorix.camerakit.internal;

/** A value that a lambda can read and change. */
public final class MutableRef {
    public volatile Object value;
}
