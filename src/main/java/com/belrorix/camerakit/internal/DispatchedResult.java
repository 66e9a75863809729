package com.belrorix.camerakit.internal;

import unnamed.*;

/** A result handed to its owner's listener. */
public final class DispatchedResult {
    public final Object value;

    public DispatchedResult(Object value) {
        this.value = value;
    }
}
