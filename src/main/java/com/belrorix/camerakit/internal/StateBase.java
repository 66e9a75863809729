/*
 * Abstract base; its int constructor ignores the value and delegates to the empty one.
 */
package com.belrorix.camerakit.internal;

public abstract class StateBase {
    public StateBase() {
    }

    public StateBase(int marker) {
        this();
    }
}
