package com.belrorix.camerakit.internal;

/** A result handed to its owner's listener. */
public final class DispatchedResult {
    public final Object value;

    public DispatchedResult(Object value) {
        this.value = value;
    }
}
