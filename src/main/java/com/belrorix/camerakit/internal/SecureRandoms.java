package com.belrorix.camerakit.internal;

/** The shared source of secure random numbers. */
public final class SecureRandoms {
    public static final java.security.SecureRandom INSTANCE = new java.security.SecureRandom();

    private SecureRandoms() {
    }
}
