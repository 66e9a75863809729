package com.belrorix.camerakit.internal;

/** Base of the start states of a recording button. */
public abstract class StartBase {
    public StartBase(Object marker) {
    }
}
