package com.belrorix.camerakit.internal;

import unnamed.LensesState;

/** The lenses state of a product. */
public final class LensesProductState extends LensesState {
    @Override
    public String toString() {
        return "LensesProductState";
    }
}
