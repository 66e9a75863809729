/*
 * Abstract base; its int constructor ignores the argument and delegates.
 */
package com.belrorix.camerakit.internal;

public abstract class ListState {
    public ListState() {
    }

    public ListState(int marker) {
        this();
    }
}
