/*
 * An abstract base whose constructor takes an int flag and keeps nothing.
 */
package com.belrorix.camerakit.internal;

public abstract class ObserverBase {
    public ObserverBase(int flags) {
    }
}
