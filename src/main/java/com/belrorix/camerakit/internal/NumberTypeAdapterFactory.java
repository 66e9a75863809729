package com.belrorix.camerakit.internal;

/**
 * Hands out the number adapter {@link #a}.
 */
public final class NumberTypeAdapterFactory {
    public final NumberTypeAdapter a;

    public NumberTypeAdapterFactory(NumberTypeAdapter adapter) {
        this.a = adapter;
    }
}
