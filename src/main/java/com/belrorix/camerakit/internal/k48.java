package com.belrorix.camerakit.internal;

/** Base of the text edit values. */
public abstract class k48 {
    public k48(int marker) {
    }
}
