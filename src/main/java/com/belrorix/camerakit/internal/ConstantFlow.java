package com.belrorix.camerakit.internal;

/**
 * A flow of one constant {@link #value}.
 */
public class ConstantFlow {
    public final Object value;

    public ConstantFlow(Object value) {
        this.value = value;
    }
}
