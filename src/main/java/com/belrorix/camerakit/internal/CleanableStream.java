/*
 * Closeable wrapper pairing a stream with a CloseDescriptor. close() closes the stream and then
 * clears the descriptor's resource, and finalize() hands off to the descriptor.
 */
package com.belrorix.camerakit.internal;

import java.io.Closeable;
import java.io.IOException;

public final class CleanableStream implements Closeable {

    public final Closeable stream;

    public final CloseDescriptor cleaner;

    public CleanableStream(Closeable stream, CloseDescriptor cleaner) {
        this.stream = stream;
        this.cleaner = cleaner;
    }

    @Override
    public final void close() throws IOException {
        this.stream.close();
        // Runs only when stream.close() returns normally. If it throws, resource stays set.
        this.cleaner.resource = null;
    }

    @Override
    public final void finalize() {
        this.cleaner.onFinalize();
    }
}
