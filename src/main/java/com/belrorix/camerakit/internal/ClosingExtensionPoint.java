/*
 * Pairs a value with a separate Closeable: getValue hands back the value, close acts on the
 * closeable alone, and toString shows the value but not the closeable.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.extension.Extension;
import java.io.Closeable;
import java.io.IOException;

/**
 * Holds one value; closing the point closes the given closeable.
 */
public final class ClosingExtensionPoint<T> implements Extension.Point<T> {

    public final T value;
    public final Closeable closeable;

    public ClosingExtensionPoint(T value, Closeable closeable) {
        this.value = value;
        this.closeable = closeable;
    }

    @Override
    public final T getValue() {
        return this.value;
    }

    @Override
    public final void close() throws IOException {
        // Only the closeable given at construction is closed, not the value, and any IOException
        // it throws reaches the caller.
        this.closeable.close();
    }

    @Override
    public final String toString() {
        return "ClosingExtensionPoint(value=" + this.value + ")";
    }
}
