/*
 * A ByteString2 over an entire byte array, read from offset zero, whose size is the array length.
 * equals first checks identity, type and size. For two ByteArrayString values it then uses their
 * cached hashes as a quick mismatch test before comparing bytes from each side's offset. Any other
 * ByteString2 of equal, nonzero size is asked to compare itself. substring shares the array
 * through a BoundedByteArrayString rather than copying it.
 */
package unnamed;

import java.util.Iterator;

public class ByteArrayString extends ByteString2 {
    public final byte[] bytes;

    @Override
    public final boolean equals(final Object other) {
        boolean result = true;
        if (other == this) {
            return result;
        }
        if (!(other instanceof ByteString2)) {
            return false;
        }
        if (this.size() != ((ByteString2) other).size()) {
            return false;
        }
        if (this.size() == 0) {
            return result;
        }

        if (other instanceof ByteArrayString) {
            ByteArrayString that = (ByteArrayString) other;
            int thisHash = this.hash;
            int thatHash = that.hash;
            // A hash of zero is never used for this shortcut, so only two nonzero, differing
            // hashes prove inequality; otherwise the bytes decide.
            if (thisHash != 0 && thatHash != 0 && thisHash != thatHash) {
                return false;
            }

            int length = this.size();
            if (length > that.size()) {
                int size = this.size();
                StringBuilder builder = new StringBuilder(40);
                StringBuilder message = builder.append("Length too large: ").append(length).append(size);
                String text = message.toString();
                throw new IllegalArgumentException(text);
            }

            byte start = 0;
            if (start + length > that.size()) {
                int otherSize = that.size();
                StringBuilder message = new StringBuilder(59);
                message = message.append("Ran off end of other: 0, ").append(length).append(", ").append(otherSize);
                String text = message.toString();
                throw new IllegalArgumentException(text);
            }

            byte[] thisBytes = this.bytes;
            byte[] thatBytes = that.bytes;
            int thisIndex = start + this.getOffset();
            int thatIndex = that.getOffset() + start;
            int count = 0;

            // Both indexes advance together from each string's offset, so equal-length contents
            // are compared byte by byte and the first mismatch returns false.
            for (; count < length; ++thatIndex) {
                if (thisBytes[thisIndex] != thatBytes[thatIndex]) {
                    return false;
                }

                ++count;
                ++thisIndex;
            }

        } else {
            // Delegating lets the other ByteString2 subtype apply its own comparison, and its
            // answer is returned unchanged.
            return other.equals(this);
        }
        return result;
    }

    @Override
    public byte byteAt(int index) {
        return bytes[index];
    }

    @Override
    public int size() {
        return bytes.length;
    }

    public int getOffset() {
        return 0;
    }

    @Override
    public final ByteString2 substring() {
        byte start = 0;
        int size = this.size();
        int length = checkRange(start, 47, size);
        return length == 0 ? EMPTY : new BoundedByteArrayString(this.bytes, this.getOffset(), length);
    }

    @Override
    public Iterator iterator() {
        return new ByteArrayIterator(this);
    }

    @Override
    public byte internalByteAt(int index) {
        return bytes[index];
    }


    public ByteArrayString(byte[] bytes) {
        // throw null raises a NullPointerException; a non-null array is kept without copying, so
        // later writes to it show through this string.
        if (bytes == null) {
            throw null;
        } else {
            this.bytes = bytes;
        }
    }
}
