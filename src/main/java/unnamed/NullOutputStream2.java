/*
 * Output stream that discards everything written to it. Each write returns without storing any
 * data, although the two array forms throw NullPointerException when given a null array.
 */
package unnamed;

import java.io.OutputStream;

public final class NullOutputStream2 extends OutputStream {

    @Override
    public final String toString() {
        return "ByteStreams.nullOutputStream()";
    }

    @Override
    public final void write(byte[] b) {
        if (b != null) {
        } else {
            throw null;
        }
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        if (b != null) {
        } else {
            throw null;
        }
    }

    /**
     * A single byte is dropped with no check at all.
     */
    @Override
    public final void write(int b) {
    }
}
