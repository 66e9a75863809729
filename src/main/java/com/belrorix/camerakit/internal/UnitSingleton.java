package com.belrorix.camerakit.internal;

/**
 * The default {@link UnitSingleton}: {@link #a}.
 */
public final class UnitSingleton {
    public static final UnitSingleton a = new UnitSingleton();
}
