/*
 * A shared singleton visibility state that passes 0 to its parent and prints as Hidden.
 */
package com.belrorix.camerakit.internal;

public final class HiddenValue2 extends VisibilityState {
    public static final HiddenValue2 INSTANCE = new HiddenValue2();

    public HiddenValue2() {
        super(0);
    }

    @Override
    public String toString() {
        return "Hidden";
    }
}
