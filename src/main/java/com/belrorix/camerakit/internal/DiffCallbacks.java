/*
 * Decides whether two ViewState items count as the same entry: any two ContentState values match,
 * and an EmptyState matches only EmptyState.INSTANCE.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class DiffCallbacks implements ObjectEquivalence {
    public static final DiffCallbacks INSTANCE = new DiffCallbacks();

    @Override
    public final boolean isEquivalent(Object oldItem, Object newItem) {
        boolean equivalent;
        ViewState oldState = (ViewState) oldItem;
        ViewState newState = (ViewState) newItem;
        if (oldState instanceof ContentState) {
            equivalent = newState instanceof ContentState;
        } else if (oldState instanceof EmptyState) {
            equivalent = Checks.areEqual(newState, EmptyState.INSTANCE);
        } else {
            throw new LensRuntimeException();
        }
        return equivalent;
    }
}
