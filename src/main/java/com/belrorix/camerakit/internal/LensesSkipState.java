package com.belrorix.camerakit.internal;

import unnamed.LensesState;

/** The lenses state when the lenses screen is skipped. */
public final class LensesSkipState extends LensesState {
    public static final LensesSkipState INSTANCE = new LensesSkipState();

    private LensesSkipState() {
    }

    @Override
    public String toString() {
        return "LensesSkipState";
    }
}
