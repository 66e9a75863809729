package com.belrorix.camerakit.internal;

/**
 * The one value of functions that return nothing. All the names below are the one instance.
 */
public final class Unit2 {
    public static final Unit2 INSTANCE = new Unit2();
    public static final Unit2 a = INSTANCE;
    public static final Unit2 instance = INSTANCE;

    private Unit2() {
    }

    @Override
    public String toString() {
        return "Unit";
    }
}
