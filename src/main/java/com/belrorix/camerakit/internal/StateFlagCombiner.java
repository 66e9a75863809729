/*
 * BiFunction that sets a view state's active flag to a given Boolean. Non-flagged states and
 * states whose flag already matches come back as the same instance. Otherwise a new state of the
 * same concrete type is built, passing the flag as the first argument and keeping its selected
 * value.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class StateFlagCombiner implements BiFunction {
    @Override // com.belrorix.camerakit.internal.BiFunction
    public final Object apply(Object obj, Object obj2) {
        ViewState updated;
        Intrinsics.checkNotNullExpressionValue(obj, "");
        Intrinsics.checkNotNullExpressionValue(obj2, "");
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        ViewState viewState = (ViewState) obj;
        // Only FlaggedState carries the flag, so any other state passes through unchanged.
        if (!(viewState instanceof FlaggedState)) {
            return viewState;
        }
        FlaggedState flaggedState = (FlaggedState) viewState;
        // A matching flag returns the same object, with nothing allocated.
        if (Intrinsics.areEqual(Boolean.valueOf(flaggedState.isActive()), Boolean.valueOf(booleanValue))) {
            return viewState;
        }
        if (viewState instanceof LoadingState) {
            LoadingState loadingState = (LoadingState) viewState;
            updated = new LoadingState(booleanValue, loadingState.selected);
        } else if (viewState instanceof LoadedState) {
            // For example, a LoadedState with its flag false and selected x, combined with true,
            // becomes a new LoadedState(true, x).
            updated = new LoadedState(booleanValue, ((LoadedState) viewState).selected);
        } else if (viewState instanceof ErrorState) {
            updated = new ErrorState(booleanValue, ((ErrorState) viewState).selected);
        } else if (viewState instanceof IdleState) {
            updated = new IdleState(booleanValue, ((IdleState) viewState).selected);
        } else if (viewState instanceof EmptyState) {
            updated = new EmptyState(booleanValue, ((EmptyState) viewState).selected);
        } else {
            // Any other FlaggedState subtype throws NoWhenBranchMatchedException, so a new subtype
            // needs its own branch here.
            throw new NoWhenBranchMatchedException();
        }
        return updated;
    }
}
