/*
 * Exposes a checked window of a shared byte array, shifting each index by offset.
 */
package unnamed;

/**
 * A view of part of a byte array: {@code length} bytes from {@code offset}. The array is shared,
 * not copied.
 */
public final class BoundedByteArrayString extends ByteArrayString {
    public final int offset;
    public final int length;

    public BoundedByteArrayString(byte[] bytes, int offset, int length) {
        super(bytes);
        // Rejects windows outside the array: offset 2 and length 5 on a 6-byte array fail because
        // end 7 exceeds 6.
        checkRange(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public byte byteAt(int index) {
        // One OR catches both bounds; with length 4, index 4 gives 4 | (4 - 5) = 4 | -1, which is
        // negative.
        if ((index | (length - (index + 1))) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException("Index < 0: " + index);
            }
            throw new ArrayIndexOutOfBoundsException("Index > length: " + index + ", " + length);
        }
        return bytes[offset + index];
    }

    @Override
    public byte internalByteAt(int index) {
        // No range check here, so callers must pass 0 <= index < length.
        return bytes[offset + index];
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public int getOffset() {
        return offset;
    }
}
