/*
 * Hands out its single stream once. The first next() returns the stream and clears the field, so
 * every later call returns null.
 */
package com.belrorix.camerakit.internal;

import java.io.InputStream;

public final class SingleStreamIterator implements InputStreamSupplier {

    public InputStream stream;

    public SingleStreamIterator(InputStream stream) {
        this.stream = stream;
    }

    @Override
    public final InputStream next() {
        final InputStream stream = this.stream;
        this.stream = null;
        return stream;
    }
}
