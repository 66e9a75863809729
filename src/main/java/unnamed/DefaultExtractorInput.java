/*
 * Reads a DataSource2 through a peek buffer. Peeks fill the buffer and advance bufferPosition,
 * while reads and skips first drain buffered bytes from the front and then go to the source.
 * basePosition counts consumed bytes, and getPosition adds the peek offset to it.
 */
package unnamed;

import java.io.EOFException;
import java.util.Arrays;

public final class DefaultExtractorInput {
    public final DataSource2 dataSource;

    /**
     * Buffered bytes occupy [0, bufferLength). bufferPosition is the peek cursor within them and
     * is reset to 0 whenever buffered bytes are discarded.
     */
    public byte[] buffer;
    public int bufferLength;
    public int bufferPosition;
    public long basePosition;

    public final long streamLength;
    public final byte[] scratchBuffer;

    public DefaultExtractorInput(DataSource2 dataSource, long position, long length) {
        this.dataSource = dataSource;
        this.basePosition = position;
        this.streamLength = length;
        this.buffer = new byte[1024 * 64];
        this.scratchBuffer = new byte[1024 * 4];
    }

    public final boolean peekFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        if (!ensureAvailable(length, allowEndOfInput)) {
            return false;
        }
        // ensureAvailable has already moved bufferPosition past the peeked bytes, so they start
        // length bytes back.
        System.arraycopy(this.buffer, bufferPosition - length, buffer, offset, length);
        return true;
    }

    public final boolean readFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        int remaining;
        // Buffered bytes are used first. For example, with 10 buffered and length 30, 10 come from
        // the buffer and the loop reads the other 20 straight from the source into the target.
        if (bufferLength == 0) {
            remaining = 0;
        } else {
            remaining = Math.min(bufferLength, length);
            System.arraycopy(this.buffer, 0, buffer, offset, remaining);
            discardBuffered(remaining);
        }
        while (remaining < length && remaining != -1) {
            remaining = readFromSource(buffer, offset, length, remaining, allowEndOfInput);
        }
        advancePosition(remaining);
        // Returns false only when end of input arrives before any byte and allowEndOfInput is set;
        // a partial read throws EOFException instead.
        return remaining != -1;
    }

    public final int read(byte[] target, int offset, int length) {
        int val = 0;
        if (bufferLength != 0) {
            val = Math.min(bufferLength, length);
            System.arraycopy(buffer, 0, target, offset, val);
            discardBuffered(val);
        }

        // The source is read only when nothing was buffered, so fewer bytes than asked may return,
        // and -1 marks end of input.
        if (val == 0) {
            val = readFromSource(target, offset, length, 0, true);
        }

        advancePosition(val);
        return val;
    }
    
    public final void skipFully(int length) {
        int bytesSkipped;
        // The negative offset cancels bytesSkipped inside readFromSource, so each read lands at
        // scratch index 0 and is capped at 4096 bytes. For example, skipping 10000 reads 4096,
        // 4096, then 1808.
        for (bytesSkipped = consumeBuffered(length);
             bytesSkipped < length && bytesSkipped != -1;
             bytesSkipped = readFromSource(scratchBuffer, -bytesSkipped,
                     Math.min(length, bytesSkipped + scratchBuffer.length), bytesSkipped,
                     false)) {
            // Do nothing.
        }
        advancePosition(bytesSkipped);
    }
    
    public final int consumeBuffered(int length) {
        int bytesSkipped = Math.min(bufferLength, length);
        discardBuffered(bytesSkipped);
        return bytesSkipped;
    }

    private void discardBuffered(int discardCount) {
        bufferLength -= discardCount;
        bufferPosition = 0;
        byte[] newBuffer = buffer;
        // Shrinks when more than 512 KB would sit unused. For example, a 1048576-byte buffer with
        // 1000 bytes left becomes a new 66536-byte array.
        if (bufferLength < buffer.length - 524288) {
            newBuffer = new byte[bufferLength + 65536];
        }
        System.arraycopy(buffer, discardCount, newBuffer, 0, bufferLength);
        buffer = newBuffer;
    }
    
    public final int readFromSource(byte[] target, int offset, int length, int bytesAlreadyRead, boolean allowEndOfInput) {
        int bytesRead;
        try {
            // Thread.interrupted clears the flag, and the InterruptedException then surfaces
            // unchecked through rethrow.
            if (Thread.interrupted()) {
                InterruptedException interruptedException = new InterruptedException();
                throw interruptedException;
            }
            int startPosition = offset + bytesAlreadyRead;
            int maxReadLength = length - bytesAlreadyRead;
            bytesRead = dataSource.read(target, startPosition, maxReadLength);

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
    
    public final void advancePosition(int amount) {
        // -1 means end of input, so the position stays unchanged.
        if (amount != -1) {
            basePosition += amount;
        }
    }

    public final long getPosition() {
        return basePosition + bufferPosition;
    }

    public final boolean ensureAvailable(int length, boolean allowEndOfInput) {
        ensureCapacity(length);
        int remaining = bufferLength - bufferPosition;
        // remaining counts the bytes ready from bufferPosition onward. Each read appends after
        // them until length bytes are ready, and bufferLength follows.
        while (remaining < length) {
            remaining = readFromSource(buffer, bufferPosition, length, remaining, allowEndOfInput);
            if (remaining == -1) return false;
            bufferLength = bufferPosition + remaining;
        }
        bufferPosition += length;
        return true;
    }

    public final void ensureCapacity(int length) {
        int requiredLength = bufferPosition + length;
        if (requiredLength > buffer.length) {
            // The new size comes from Util2.constrainValue, given double the current size and the
            // bounds required+65536 and required+524288.
            int newLength = Util2.constrainValue(buffer.length * 2, 65536 + requiredLength, requiredLength + 524288);
            buffer = Arrays.copyOf(buffer, newLength);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // Erasure makes this cast a no-op, so checked exceptions pass through, and the declared
        // return type lets callers write throw rethrow(...).
        throw (T) throwable;
    }
}
