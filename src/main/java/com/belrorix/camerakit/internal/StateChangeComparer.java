/*
 * Decides whether two ViewState values count as the same for change detection. Any two
 * ContentState values match whatever they contain. An EmptyState5 matches only
 * EmptyState5.INSTANCE. Any other old state throws LensRuntimeException.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class StateChangeComparer implements ObjectEquivalence2 {
    public static final StateChangeComparer INSTANCE = new StateChangeComparer();

    @Override
    public final boolean isEquivalent(Object obj, Object otherObj) {
        ViewState viewState = (ViewState) obj;
        ViewState newViewState = (ViewState) otherObj;
        Intrinsics2.checkNotNullParameter(viewState, "old");
        Intrinsics2.checkNotNullParameter(newViewState, "new");
        // Only the type of the new state is checked here, so a change in content between two
        // ContentStates is not reported.
        if (viewState instanceof ContentState) {
            return newViewState instanceof ContentState;
        }
        if (viewState instanceof EmptyState5) {
            return Intrinsics2.areEqual(newViewState, EmptyState5.INSTANCE);
        }
        throw new LensRuntimeException();
    }
}
