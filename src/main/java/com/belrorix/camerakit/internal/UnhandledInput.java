package com.belrorix.camerakit.internal;

/** An input that failed with {@link #error}. */
public final class UnhandledInput implements Input {
    public final Object error;

    public UnhandledInput(Object error) {
        this.error = error;
    }
}
