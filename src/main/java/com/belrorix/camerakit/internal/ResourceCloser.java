/*
 * Closeable adapter whose close closes the wrapped byte reader, so it fits try-with-resources.
 */
package com.belrorix.camerakit.internal;

import java.io.Closeable;

public final class ResourceCloser implements Closeable {
    public final ByteReader delegate;

    public ResourceCloser(BufferedByteReader reader) {
        this.delegate = reader;
    }

    @Override
    public final void close() {
        this.delegate.close();
    }
}
