/*
 * Callbacks for a call's readiness, messages, state updates, and close with trailers. Only onReady
 * has a default, which does nothing.
 */
package com.belrorix.camerakit.internal;

public abstract class StateObserver {
    public void onReady() {}

    public abstract void onUpdate(CallState state);

    public abstract void onClose(CallState state, CallTrailers trailers);

    public abstract void onMessage(Object message);
}
