package unnamed;

import java.io.EOFException;
import java.util.Arrays;

/**
 * The input of an extractor: reads a data source from position {@code d} (of length {@code c},
 * or -1 when unknown) through a peek buffer {@code e}. Peeked bytes (up to {@code f}, of
 * {@code g} buffered) are read again by the next read.
 */
public final class PeekingExtractorInput {
    /** Scratch space for skipping. */
    public final byte[] a = new byte[4096];
    public final DataSource2 b;
    public final long c;
    public long d;
    public byte[] e = new byte[65536];
    public int f;
    public int g;

    public PeekingExtractorInput(DataSource2 source, long position, long length) {
        this.b = source;
        this.d = position;
        this.c = length;
    }

    /** Reads up to {@code length} bytes; -1 at the end of the input. */
    public int a(byte[] target, int offset, int length) {
        int bytesRead = readFromPeekBuffer(target, offset, length);
        if (bytesRead == 0) {
            bytesRead = a(target, offset, length, 0, true);
        }
        d(bytesRead);
        return bytesRead;
    }

    /** Reads exactly {@code length} bytes; false only when the input ends before the first byte and that is allowed. */
    public boolean a(byte[] target, int offset, int length, boolean allowEndOfInput) {
        int bytesRead = readFromPeekBuffer(target, offset, length);
        while (bytesRead < length && bytesRead != -1) {
            bytesRead = a(target, offset, length, bytesRead, allowEndOfInput);
        }
        d(bytesRead);
        return bytesRead != -1;
    }

    /** Peeks exactly {@code length} bytes; false only when the input ends before the first byte and that is allowed. */
    public boolean b(byte[] target, int offset, int length, boolean allowEndOfInput) {
        if (!a(length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(e, f - length, target, offset, length);
        return true;
    }

    /** Moves the peek position on by {@code length} bytes. */
    public boolean a(int length, boolean allowEndOfInput) {
        ensureSpaceForPeek(length);
        int bytesPeeked = g - f;
        while (bytesPeeked < length) {
            bytesPeeked = a(e, f, length, bytesPeeked, allowEndOfInput);
            if (bytesPeeked == -1) {
                return false;
            }
            g = f + bytesPeeked;
        }
        f += length;
        return true;
    }

    /** The position of the peek. */
    public long a() {
        return d + f;
    }

    /** Skips up to {@code length} bytes that were already peeked, and returns how many. */
    public int c(int length) {
        int bytesSkipped = Math.min(g, length);
        updatePeekBuffer(bytesSkipped);
        return bytesSkipped;
    }

    /**
     * Reads from the data source into {@code target} until {@code length} bytes are there, given
     * {@code bytesAlreadyRead}; -1 when the input ends before any byte and that is allowed.
     */
    public int a(byte[] target, int offset, int length, int bytesAlreadyRead, boolean allowEndOfInput) {
        try {
            if (Thread.interrupted()) {
                throw new InterruptedException();
            }
            int bytesRead = b.read(target, offset + bytesAlreadyRead, length - bytesAlreadyRead);
            if (bytesRead == -1) {
                if (bytesAlreadyRead == 0 && allowEndOfInput) {
                    return -1;
                }
                throw new EOFException();
            }
            return bytesAlreadyRead + bytesRead;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** Moves the read position on by {@code bytesRead}, unless it is -1. */
    public void d(int bytesRead) {
        if (bytesRead != -1) {
            d += bytesRead;
        }
    }

    private int readFromPeekBuffer(byte[] target, int offset, int length) {
        if (g == 0) {
            return 0;
        }
        int peekBytes = Math.min(g, length);
        System.arraycopy(e, 0, target, offset, peekBytes);
        updatePeekBuffer(peekBytes);
        return peekBytes;
    }

    private void ensureSpaceForPeek(int length) {
        int requiredLength = f + length;
        if (requiredLength > e.length) {
            int newLength = Util2.constrainValue(e.length * 2, requiredLength + 65536, requiredLength + 524288);
            e = Arrays.copyOf(e, newLength);
        }
    }

    private void updatePeekBuffer(int bytesConsumed) {
        g -= bytesConsumed;
        f = 0;
        byte[] newBuffer = e;
        if (g < e.length - 524288) {
            newBuffer = new byte[g + 65536];
        }
        System.arraycopy(e, bytesConsumed, newBuffer, 0, g);
        e = newBuffer;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
