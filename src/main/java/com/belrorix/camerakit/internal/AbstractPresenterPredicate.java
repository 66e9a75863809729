/*
 * Predicate that accepts only AbstractPresenter instances; for null, instanceof makes the test
 * false.
 */
package com.belrorix.camerakit.internal;

public final class AbstractPresenterPredicate implements ObjectPredicate {

    @Override
    public final boolean test(Object unit) {
        return unit instanceof AbstractPresenter;
    }
}
