package unnamed;

import com.belrorix.camerakit.internal.*;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Feeds every byte read into the funnel. Mark and reset are refused, since re-reading would hash
 * the same bytes twice.
 */
public final class DigestInputStream extends FilterInputStream {
    public final HashFunnel digest;

    /**
     * Creates an input stream that maintains a running hash computed from bytes read from {@code
     * in}, using the digest maintained by {@code digest}.
     */
    public DigestInputStream(wn digest, InputStream in) {
        super(in);
        // Checked after super(in), which itself takes null without complaint.
        if (in == null) {
            throw new NullPointerException();
        }
        this.digest = LensesUtils.requireNonNullQuiet(digest.a());
    }

    @Override
    public final int read() throws IOException {
        int b = in.read();
        if (b != -1) {
            this.digest.putByte((byte) b);
        }
        return b;
    }

    @Override
    public final int read(byte[] bytes, int off, int len) throws IOException {
        int numOfBytesRead = in.read(bytes, off, len);
        // Hashes only the bytes actually read, not len; end of stream adds nothing.
        if (numOfBytesRead != -1) {
            digest.putBytes(bytes, off, numOfBytesRead);
        }
        return numOfBytesRead;
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    @Override
    public final void mark(int readLimit) {
    }

    /**
     * Unsupported.
     *
     * @throws IOException this operation is not supported
     */
    @Override
    public final void reset() throws IOException {
        throw new IOException("reset not supported");
    }
}
