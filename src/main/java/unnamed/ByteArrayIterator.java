/*
 * Walks the bytes of a ByteString2 one at a time as a Kotlin ByteIterator, reading each byte
 * through byteAt while a cursor moves only forward.
 */
package unnamed;

import kotlin.collections.ByteIterator;

import java.util.NoSuchElementException;

public class ByteArrayIterator extends ByteIterator {
    public final ByteString2 buffer;
    public final int size;
    /**
     * Position of the next byte to return, from 0 up to size.
     */
    public int index = 0;

    public ByteArrayIterator(ByteString2 byteString2) {
        this.buffer = byteString2;
        this.size = byteString2.size();
    }

    @Override
    public final byte nextByte() {
        int i = this.index;
        if (i < this.size) {
            this.index = i + 1;
            return this.buffer.byteAt(i);
        }
        // Reached once index equals size, that is, after every byte has been returned.
        throw new NoSuchElementException();
    }

    @Override
    public boolean hasNext() {
        return this.index < this.size;
    }
}
