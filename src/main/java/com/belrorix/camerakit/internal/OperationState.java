/*
 * Abstract base; the int constructor ignores its marker and delegates to the empty one.
 */
package com.belrorix.camerakit.internal;

public abstract class OperationState {
    public OperationState() {
    }

    public OperationState(int marker) {
        this();
    }
}
