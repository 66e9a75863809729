/*
 * Predicate that accepts only TargetEvent instances; null and everything else fail.
 */
package com.belrorix.camerakit.internal;

import unnamed.TargetEvent;

public final class TargetEventPredicate implements ObjectPredicate {
    @Override
    public final boolean test(Object obj) {
        return obj instanceof TargetEvent;
    }
}
