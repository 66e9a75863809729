/*
 * Compares the previous and current detection mode ints and returns true unless both equal the
 * DISABLED mode.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class DisabledStateComparator implements BiFunction {
    @Override
    public final Object apply(Object first, Object second) {
        Preconditions3.checkNotNull(first, "");
        Preconditions3.checkNotNull(second, "");
        Integer current = (Integer) second;
        Integer previous = (Integer) first;
        int prev = previous.intValue();
        int curr = current.intValue();
        DetectionMode disabled = DetectionMode.DISABLED;
        boolean changed;
        // For example, DISABLED then DISABLED gives false, while DISABLED then any other mode, or
        // the reverse, gives true.
        if (prev != disabled.getMode() || curr != disabled.getMode()) {
            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }
}
