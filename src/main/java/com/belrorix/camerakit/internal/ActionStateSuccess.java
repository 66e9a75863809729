/*
 * The single success state. The private constructor keeps INSTANCE unique, and ActionState ignores
 * the 0 marker passed to it.
 */
package com.belrorix.camerakit.internal;

/** The state after an action succeeded. */
public final class ActionStateSuccess extends ActionState {
    public static final ActionStateSuccess INSTANCE = new ActionStateSuccess();

    private ActionStateSuccess() {
        super(0);
    }

    @Override
    public String toString() {
        return "ActionStateSuccess";
    }
}
