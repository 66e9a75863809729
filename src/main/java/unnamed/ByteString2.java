package unnamed;

import java.util.Iterator;

/** An immutable sequence of bytes (the protobuf copy's byte string); ByteArrayString holds the bytes. */
public abstract class ByteString2 implements Iterable<Byte> {
    public static final ByteString2 EMPTY = new ByteArrayString(new byte[0]);
    /** Same as {@link #EMPTY}. */
    public static final ByteString2 b = EMPTY;

    /** The cached hash code; 0 while not computed. */
    public int hash = 0;

    public abstract byte byteAt(int index);

    /** The byte at {@code index} without a range check. */
    public abstract byte internalByteAt(int index);

    public abstract int size();

    public abstract ByteString2 substring();

    /** Iterates over the bytes in order. */
    public PathIterator byteIterator() {
        return new PathIterator() {
            private int index = 0;
            private final int limit = size();

            @Override
            public boolean hasNext() {
                return index < limit;
            }

            @Override
            public byte nextByte() {
                if (index >= limit) {
                    throw new java.util.NoSuchElementException();
                }
                return internalByteAt(index++);
            }
        };
    }

    @Override
    public Iterator iterator() {
        return new ByteArrayIterator(this);
    }

    @Override
    public int hashCode() {
        int h = hash;
        if (h == 0) {
            int size = size();
            h = size;
            for (int i = 0; i < size; i++) {
                h = h * 31 + internalByteAt(i);
            }
            if (h == 0) {
                h = 1;
            }
            hash = h;
        }
        return h;
    }

    /** Shares {@code bytes} without copying them. */
    public static ByteString2 wrap(byte[] bytes) {
        return new ByteArrayString(bytes);
    }

    /** Shares {@code length} bytes of {@code bytes} from {@code offset} without copying them. */
    public static ByteString2 wrap(byte[] bytes, int offset, int length) {
        return new BoundedByteArrayString(bytes, offset, length);
    }

    /** A copy of {@code length} bytes of {@code bytes} from {@code offset}. */
    public static ByteString2 copyFrom(byte[] bytes, int offset, int length) {
        checkRange(offset, offset + length, bytes.length);
        byte[] copy = new byte[length];
        System.arraycopy(bytes, offset, copy, 0, length);
        return new ByteArrayString(copy);
    }

    public static int toUnsignedInt(byte value) {
        return value & 0xFF;
    }

    /** Checks that [start, end) lies in [0, size) and returns its length. */
    public static int checkRange(int start, int end, int size) {
        int length = end - start;
        if ((start | end | length | (size - end)) < 0) {
            if (start < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
            }
            if (end < start) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
            }
            throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
        }
        return length;
    }
}
