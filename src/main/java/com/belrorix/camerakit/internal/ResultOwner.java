package com.belrorix.camerakit.internal;

/** Owns the listener that dispatched results are handed to. */
public final class ResultOwner {
    public final java.util.function.Consumer<DispatchedResult> listener;

    public ResultOwner(java.util.function.Consumer<DispatchedResult> listener) {
        this.listener = listener;
    }
}
