/*
 * Predicate accepting LensSelectionEvent instances and subclasses; null yields false.
 */
package com.belrorix.camerakit.internal;

public final class InstanceOfPredicate3 implements ObjectPredicate {

    @Override
    public final boolean test(Object obj) {
        return obj instanceof LensSelectionEvent;
    }
}
