/*
 * Overlay element value holding two observables, one named as a translucent-holder signal and one
 * as a favorites-collection mode flag. Equality, hashing and printing all use both fields.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class Badge extends OverlayElement {
    public final Observable2 translucentHolderSignal;
    public final Observable2 isInFavoritesCollectionMode;

    /**
     * Passes 0 to the OverlayElement constructor. Neither observable is checked here, but hashCode
     * dereferences both, so callers must pass non-null observables.
     */
    public Badge(Observable2 observable1, Observable2 observable2) {
        super(0);
        this.translucentHolderSignal = observable1;
        this.isInFavoritesCollectionMode = observable2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Badge)) return false;
        Badge badge = (Badge) other;
        if (!Intrinsics2.areEqual(translucentHolderSignal, badge.translucentHolderSignal)) return false;
        if (!Intrinsics2.areEqual(isInFavoritesCollectionMode, badge.isInFavoritesCollectionMode)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = translucentHolderSignal.hashCode();
        result = result * 31 + isInFavoritesCollectionMode.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return StringBuilders.newBuilder("Badge(translucentHolderSignal=").append(translucentHolderSignal)
                .append(", isInFavoritesCollectionMode=").append(isInFavoritesCollectionMode).append(')').toString();
    }
}
