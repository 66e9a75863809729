package com.belrorix.camerakit.internal;

/** The key that a Java class stands under in the maps keyed by class. */
public final class KotlinClasses {
    private KotlinClasses() {
    }

    public static Object of(Class<?> type) {
        return type;
    }
}
