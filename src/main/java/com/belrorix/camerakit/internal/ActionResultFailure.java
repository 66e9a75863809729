/*
 * Stands for a failed action. The private constructor keeps INSTANCE the only one, and equality is
 * plain identity.
 */
package com.belrorix.camerakit.internal;

/** The action failed. */
public final class ActionResultFailure implements ActionResult {
    public static final ActionResultFailure INSTANCE = new ActionResultFailure();

    private ActionResultFailure() {
    }

    @Override
    public String toString() {
        return "ActionResultFailure";
    }
}
