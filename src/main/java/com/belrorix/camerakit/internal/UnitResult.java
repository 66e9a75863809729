package com.belrorix.camerakit.internal;

/** The result of an action that returns nothing. */
public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();

    private UnitResult() {
    }

    @Override
    public String toString() {
        return "UnitResult";
    }
}
