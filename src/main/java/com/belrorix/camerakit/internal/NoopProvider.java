package com.belrorix.camerakit.internal;

public final class NoopProvider implements ProviderType {
    /**
     * Shared instance; the public constructor still allows more.
     */
    public static final NoopProvider INSTANCE = new NoopProvider();

    public NoopProvider() {
    }
}
