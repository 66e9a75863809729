/*
 * Immutable two-flag state whose equals, hashCode and toString depend only on loading and failed,
 * so states with the same flags are interchangeable.
 */
package com.belrorix.camerakit.internal;

import unnamed.LensesState;

/** A lenses state with whether it is loading and whether it failed. */
public final class LensesExplorerState extends LensesState {
    public final boolean loading;
    public final boolean failed;

    public LensesExplorerState(boolean loading, boolean failed) {
        this.loading = loading;
        this.failed = failed;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof LensesExplorerState && loading == ((LensesExplorerState) o).loading && failed == ((LensesExplorerState) o).failed);
    }

    @Override
    public int hashCode() {
        // Flags count as 0 or 1, so the hash is one of 0, 1, 31 or 32, and no two flag
        // combinations collide; both true gives 31 + 1 = 32.
        return (loading ? 1 : 0) * 31 + (failed ? 1 : 0);
    }

    @Override
    public String toString() {
        return "LensesExplorerState(loading=" + loading + ", failed=" + failed + ')';
    }
}
