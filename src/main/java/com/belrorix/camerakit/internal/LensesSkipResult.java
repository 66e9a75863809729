package com.belrorix.camerakit.internal;

/** The lenses result when the lenses screen is skipped. */
public final class LensesSkipResult implements LensesResult {
    public static final LensesSkipResult INSTANCE = new LensesSkipResult();

    private LensesSkipResult() {
    }

    @Override
    public String toString() {
        return "LensesSkipResult";
    }
}
