/*
 * An abstract base whose constructor takes an int flags value and stores nothing.
 */
package com.belrorix.camerakit.internal;

public abstract class AdapterState {
    public AdapterState(int flags) {
    }
}
