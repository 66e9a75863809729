package com.belrorix.camerakit.internal;

/** Argument checks of the generated enum-typed parameters. */
public final class EnumChecks {
    private EnumChecks() {
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
