/*
 * Wraps a Closeable so that it is closed at most once, however many threads call release().
 */
package com.belrorix.camerakit.internal;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;
import unnamed.*;

/** A reference to a resource that is released once, when release() is called. */
public final class ReleasableReference {
    public final Closeable resource;
    public final AtomicBoolean released = new AtomicBoolean(false);

    public ReleasableReference(Closeable resource) {
        this.resource = resource;
    }

    public static ReleasableReference a(Closeable resource) {
        return new ReleasableReference(resource);
    }

    public final Closeable get() {
        return this.resource;
    }

    public final void release() {
        // Only the first caller wins the compare-and-set; later or concurrent calls return without
        // closing.
        if (this.released.compareAndSet(false, true)) {
            try {
                this.resource.close();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
