/*
 * Predicate that accepts only AbstractPresenter instances; null yields false.
 */
package com.belrorix.camerakit.internal;

public final class ProfileFilter implements ObjectPredicate {
    @Override
    public final boolean test(Object obj) {
        return obj instanceof AbstractPresenter;
    }
}
