/*
 * Predicate that accepts any object that is a LensInstance, while null and every other type fail.
 */
package com.belrorix.camerakit.internal;

public final class LensInstancePredicate implements ObjectPredicate {
    @Override
    public final boolean test(Object obj) {
        return obj instanceof LensInstance;
    }

    public LensInstancePredicate() {
    }
}
