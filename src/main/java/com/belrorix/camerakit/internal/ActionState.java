package com.belrorix.camerakit.internal;

/** A state of an action. */
public abstract class ActionState {
    public ActionState(int marker) {
    }
}
