/*
 * Visibility state for the hidden case, with a shared HIDDEN instance and the text form "Hidden".
 */
package com.belrorix.camerakit.internal;

public final class HiddenValue extends VisibilityState {
    public static final HiddenValue HIDDEN = new HiddenValue();

    public HiddenValue() {
        super(0);
    }

    @Override
    public final String toString() {
        return "Hidden";
    }
}
