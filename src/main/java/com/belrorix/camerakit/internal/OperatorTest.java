/*
 * Predicate passing when a StateEvent's wrapped PickerState holds a MediaPicker picker; other
 * object types throw ClassCastException.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class OperatorTest implements Predicate {
    public static final OperatorTest INSTANCE = new OperatorTest();

    @Override
    public final boolean test(Object obj) {
        return ((PickerState) ((EventWrapper) (StateEvent) obj).value).getPicker() instanceof MediaPicker;
    }
}
