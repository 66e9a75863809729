/*
 * Shared Closeable whose close() does nothing, for places that require a Closeable.
 */
package com.belrorix.camerakit.internal;

import java.io.Closeable;

public final class NoopCloseable implements Closeable {
    public static final NoopCloseable INSTANCE = new NoopCloseable();

    @Override
    public final void close() {
    }
}
