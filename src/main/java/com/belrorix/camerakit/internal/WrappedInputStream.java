/*
 * Input stream base with no underlying stream. Reads through the inherited methods fail until the
 * protected in field is set or the methods are overridden.
 */
package com.belrorix.camerakit.internal;

import java.io.FilterInputStream;

public abstract class WrappedInputStream extends FilterInputStream {
    protected WrappedInputStream() {
        super(null);
    }
}
