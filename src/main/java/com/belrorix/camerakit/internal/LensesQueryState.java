/*
 * Immutable state holding loading and failed, with equals, hashCode and toString derived from
 * both, so equal flags give equal states.
 */
package com.belrorix.camerakit.internal;

import unnamed.LensesState;

/** A lenses state with whether it is loading and whether it failed. */
public final class LensesQueryState extends LensesState {
    public final boolean loading;
    public final boolean failed;

    public LensesQueryState(boolean loading, boolean failed) {
        this.loading = loading;
        this.failed = failed;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof LensesQueryState && loading == ((LensesQueryState) o).loading && failed == ((LensesQueryState) o).failed);
    }

    @Override
    public int hashCode() {
        // With each flag taken as 0 or 1, the result is 0, 1, 31 or 32; loading true and failed
        // true gives 31 + 1 = 32.
        return (loading ? 1 : 0) * 31 + (failed ? 1 : 0);
    }

    @Override
    public String toString() {
        return "LensesQueryState(loading=" + loading + ", failed=" + failed + ')';
    }
}
