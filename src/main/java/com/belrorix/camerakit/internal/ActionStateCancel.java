package com.belrorix.camerakit.internal;

/** The state after an action was cancelled. */
public final class ActionStateCancel extends ActionState {
    public static final ActionStateCancel INSTANCE = new ActionStateCancel();

    private ActionStateCancel() {
        super(0);
    }

    @Override
    public String toString() {
        return "ActionStateCancel";
    }
}
