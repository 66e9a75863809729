/*
 * Immutable state of two flags; equality, hash and text all come from loading and failed, so
 * matching flags make equal states.
 */
package com.belrorix.camerakit.internal;

import unnamed.LensesState;

/** A lenses state with whether it is loading and whether it failed. */
public final class LensesEmptyState extends LensesState {
    public final boolean loading;
    public final boolean failed;

    public LensesEmptyState(boolean loading, boolean failed) {
        this.loading = loading;
        this.failed = failed;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof LensesEmptyState && loading == ((LensesEmptyState) o).loading && failed == ((LensesEmptyState) o).failed);
    }

    @Override
    public int hashCode() {
        // The hash is loading times 31 plus failed, with each flag as 0 or 1; loading false and
        // failed true gives 1, and both true gives 32.
        return (loading ? 1 : 0) * 31 + (failed ? 1 : 0);
    }

    @Override
    public String toString() {
        return "LensesEmptyState(loading=" + loading + ", failed=" + failed + ')';
    }
}
