/*
 * Stands for a successful action. The private constructor keeps INSTANCE the only one, and
 * equality is plain identity.
 */
package com.belrorix.camerakit.internal;

/** The action succeeded. */
public final class ActionResultSuccess implements ActionResult {
    public static final ActionResultSuccess INSTANCE = new ActionResultSuccess();

    private ActionResultSuccess() {
    }

    @Override
    public String toString() {
        return "ActionResultSuccess";
    }
}
