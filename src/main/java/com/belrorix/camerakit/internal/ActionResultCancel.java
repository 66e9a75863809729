/*
 * Stands for a cancelled action. The private constructor keeps INSTANCE the only one, and equality
 * is plain identity.
 */
package com.belrorix.camerakit.internal;

/** The action was cancelled. */
public final class ActionResultCancel implements ActionResult {
    public static final ActionResultCancel INSTANCE = new ActionResultCancel();

    private ActionResultCancel() {
    }

    @Override
    public String toString() {
        return "ActionResultCancel";
    }
}
