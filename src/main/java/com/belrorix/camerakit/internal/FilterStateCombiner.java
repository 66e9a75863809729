/*
 * Combines a filter state with two loading flags into the state to show.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class FilterStateCombiner implements TriFunction {

    /**
     * Returns a disabled state while either loading flag is set, otherwise the given state.
     */
    @Override
    public final Object invoke(Object filterState, Object filterCreateLoading, Object filterLoading) {
        // All three inputs must be non-null before the Boolean and FilterState casts; e.g. state S
        // with flags false, true yields a disabled BooleanFilterState, and with false, false it
        // yields S.
        Preconditions3.checkNotNull(filterState, "");
        Preconditions3.checkNotNull(filterCreateLoading, "");
        Preconditions3.checkNotNull(filterLoading, "");
        Boolean filterCreateLoading2 = (Boolean) filterLoading;
        Boolean filterLoading2 = (Boolean) filterCreateLoading;
        FilterState filterState2 = (FilterState) filterState;
        return filterLoading2 || filterCreateLoading2 ? new BooleanFilterState(false) : filterState2;
    }
}
