/*
 * Visibility state whose text form is "Shown". A shared instance is provided, but the public
 * constructor allows others.
 */
package com.belrorix.camerakit.internal;

public final class ShownState2 extends VisibilityState {

    public static final ShownState2 instance = new ShownState2();

    public ShownState2() {
        super(0);
    }

    @Override
    public final String toString() {
        return "Shown";
    }

}
