/*
 * Consumes sample data without keeping it. Format and sample-metadata calls do nothing, a fragment
 * is advanced by setting its c to b plus length, and reads return the number of bytes taken.
 */
package unnamed;

import java.io.EOFException;

public final class StreamSampleReader implements SampleTrackOutput {
    @Override
    public final void a(f0 format) {
    }

    @Override
    public final int a(PeekingExtractorInput input, int length, boolean allowEndOfInput) throws EOFException {
        int bytesRead = input.c(length);
        // A zero count falls back to reading into the input's own array a, capped at both length
        // and the array size.
        if (bytesRead == 0) {
            byte[] bArr = input.a;
            bytesRead = input.a(bArr, 0, Math.min(length, bArr.length), 0, true);
        }
        input.d(bytesRead);
        if (bytesRead == -1) {
            if (!allowEndOfInput) {
                throw new EOFException();
            }
            return -1;
        }
        return bytesRead;
    }

    @Override
    public final void a(ek fragment, int length) {
        fragment.c(fragment.b + length);
    }

    @Override
    public final void a(long timeUs, int flags, int size, int offset, SampleEncryption encryptionKey) {
    }
}
