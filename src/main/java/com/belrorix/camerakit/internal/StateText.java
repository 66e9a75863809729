/*
 * Abstract base whose constructor takes flags but does not store them.
 */
package com.belrorix.camerakit.internal;

public abstract class StateText {
    public StateText(int flags) {
    }
}
