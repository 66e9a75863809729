/*
 * Output stream that feeds each written byte into a digest before passing it to the wrapped
 * stream, so the digest covers what was written.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class DigestOutputStream extends FilterOutputStream {

    public final HashFunnel digest;

    public DigestOutputStream(wn hashFunction, OutputStream out) {
        super(out);
        if (out == null) {
            // throw null raises a NullPointerException for a null stream.
            throw null;
        } else {
            this.digest = LensesUtils.requireNonNullQuiet(hashFunction.a());
        }
    }

    @Override
    public final void close() throws IOException {
        // Closes the wrapped stream directly, without the flush FilterOutputStream.close would do
        // first.
        this.out.close();
    }

    @Override
    public final void write(int b) throws IOException {
        this.digest.putByte((byte) b);
        this.out.write(b);
    }

    @Override
    public final void write(byte[] bytes, int off, int len) throws IOException {
        // The array goes to the digest and the stream in one call each, not through
        // FilterOutputStream's per-byte loop.
        this.digest.putBytes(bytes, off, len);
        this.out.write(bytes, off, len);
    }
}
