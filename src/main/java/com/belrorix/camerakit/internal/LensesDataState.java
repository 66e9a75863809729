/*
 * Immutable state of two flags whose equals, hashCode and toString all use both flags, so two
 * instances with the same flags count as equal.
 */
package com.belrorix.camerakit.internal;

import unnamed.LensesState;

/** A lenses state with whether it is loading and whether it failed. */
public final class LensesDataState extends LensesState {
    public final boolean loading;
    public final boolean failed;

    public LensesDataState(boolean loading, boolean failed) {
        this.loading = loading;
        this.failed = failed;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof LensesDataState && loading == ((LensesDataState) o).loading && failed == ((LensesDataState) o).failed);
    }

    @Override
    public int hashCode() {
        // Each flag maps to 0 or 1, so the four combinations hash to 0, 1, 31 or 32; for example
        // loading true and failed false gives 31.
        return (loading ? 1 : 0) * 31 + (failed ? 1 : 0);
    }

    @Override
    public String toString() {
        return "LensesDataState(loading=" + loading + ", failed=" + failed + ')';
    }
}
