package com.belrorix.camerakit.internal;

/** Base of the states that are named constants: each has a name and an ordinal. */
public abstract class EnumState {
    public final String name;
    public final int ordinal;

    public EnumState(String name, int ordinal) {
        this.name = name;
        this.ordinal = ordinal;
    }

    @Override
    public String toString() {
        return name;
    }
}
