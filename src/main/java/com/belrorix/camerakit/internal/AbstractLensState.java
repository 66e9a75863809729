/*
 * Abstract base with two empty constructors; the int taken by the second is ignored and it simply
 * chains to the first.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractLensState {
    public AbstractLensState() {
    }

    public AbstractLensState(int marker) {
        this();
    }
}
