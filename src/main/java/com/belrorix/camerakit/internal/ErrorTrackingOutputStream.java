/*
 * Wraps a file output stream so that write, flush and close never throw IOException. Any failure
 * sets the failed flag on the owning editor instead, and the caller checks that flag after
 * writing. This lets the stream be used where checked exceptions cannot be passed on.
 */
package com.belrorix.camerakit.internal;

import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;

public final class ErrorTrackingOutputStream extends FilterOutputStream {
    public final Editor tracker;

    public ErrorTrackingOutputStream(Editor editor, FileOutputStream fileOutputStream) {
        super(fileOutputStream);
        this.tracker = editor;
    }

    @Override
    public final void write(int i) {
        try {
            this.out.write(i);
        } catch (IOException unused) {
            this.tracker.failed = true;
        }
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) {
        try {
            // The whole slice goes straight to the underlying stream, instead of
            // FilterOutputStream's default of writing it one byte at a time.
            this.out.write(bArr, i, i2);
        } catch (IOException unused) {
            this.tracker.failed = true;
        }
    }

    @Override
    public final void close() {
        try {
            this.out.close();
        } catch (IOException unused) {
            this.tracker.failed = true;
        }
    }

    @Override
    public final void flush() {
        try {
            this.out.flush();
        } catch (IOException unused) {
            this.tracker.failed = true;
        }
    }
}
