/*
 * Abstract base; its int constructor ignores the value and delegates.
 */
package com.belrorix.camerakit.internal;

public abstract class StorageState {
    public StorageState() {
    }

    public StorageState(int marker) {
        this();
    }
}
