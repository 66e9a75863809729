package unnamed;

/** A byte array read from a position up to a limit, with big-endian readers. */
public final class ParsableByteArray implements ByteArrayReader {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableByteArray() {
        this.data = new byte[0];
    }

    public ParsableByteArray(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    public ParsableByteArray(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    /** Reads {@code data} from position 0 up to {@code limit}. */
    public ParsableByteArray(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " outside [0, " + limit + "]");
        }
        this.position = position;
    }

    public void skipBytes(int bytes) {
        setPosition(position + bytes);
    }

    /** Same as {@link #skipBytes}; a negative count moves back. */
    public void skip(int bytes) {
        skipBytes(bytes);
    }

    /** Makes room for {@code limit} bytes, which become the readable bytes from position 0. */
    public void ensureCapacity(int limit) {
        if (data.length < limit) {
            data = new byte[limit];
        }
        this.limit = limit;
        this.position = 0;
    }

    /** Copies {@code length} bytes of {@code source} from {@code offset} to the start of this array. */
    public void append(byte[] source, int offset, int length) {
        System.arraycopy(source, offset, data, 0, length);
    }

    /** Reads an unsigned 16-bit count. */
    public int getCount() {
        return ((data[position++] & 0xFF) << 8) | (data[position++] & 0xFF);
    }

    public int readInt() {
        return ((data[position++] & 0xFF) << 24)
                | ((data[position++] & 0xFF) << 16)
                | ((data[position++] & 0xFF) << 8)
                | (data[position++] & 0xFF);
    }

    public long readUnsignedInt() {
        return ((data[position++] & 0xFFL) << 24)
                | ((data[position++] & 0xFFL) << 16)
                | ((data[position++] & 0xFFL) << 8)
                | (data[position++] & 0xFFL);
    }

    public int readUnsignedIntToInt() {
        int result = readInt();
        if (result < 0) {
            throw new IllegalStateException("Top bit not zero: " + result);
        }
        return result;
    }

    public long readUnsignedLongToLong() {
        long result = 0;
        for (int i = 0; i < 8; i++) {
            result = (result << 8) | (data[position++] & 0xFFL);
        }
        if (result < 0) {
            throw new IllegalStateException("Top bit not zero: " + result);
        }
        return result;
    }

    /** Empties the array: position and limit 0. */
    public void reset() {
        this.position = 0;
        this.limit = 0;
    }

    /** Makes room for {@code limit} bytes, which become the readable bytes from position 0. */
    public void reset(int limit) {
        reset(data.length < limit ? new byte[limit] : data, limit);
    }

    /** Reads all of {@code data} from position 0. */
    public void reset(byte[] data) {
        reset(data, data.length);
    }

    /** Reads {@code data} from position 0 up to {@code limit}. */
    public void reset(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public void setLimit(int limit) {
        if (limit < 0 || limit > data.length) {
            throw new IllegalArgumentException("limit " + limit + " outside [0, " + data.length + "]");
        }
        this.limit = limit;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public int peekUnsignedByte() {
        return data[position] & 0xFF;
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return ((data[position++] & 0xFF) << 8) | (data[position++] & 0xFF);
    }

    public int readUnsignedInt24() {
        return ((data[position++] & 0xFF) << 16)
                | ((data[position++] & 0xFF) << 8)
                | (data[position++] & 0xFF);
    }

    public long readLittleEndianUnsignedInt() {
        return (data[position++] & 0xFFL)
                | ((data[position++] & 0xFFL) << 8)
                | ((data[position++] & 0xFFL) << 16)
                | ((data[position++] & 0xFFL) << 24);
    }

    public long readLong() {
        long result = 0;
        for (int i = 0; i < 8; i++) {
            result = (result << 8) | (data[position++] & 0xFFL);
        }
        return result;
    }

    /** Reads a 28-bit integer stored in four bytes of seven bits each (ID3 sizes). */
    public int readSynchSafeInt() {
        int b1 = readUnsignedByte();
        int b2 = readUnsignedByte();
        int b3 = readUnsignedByte();
        int b4 = readUnsignedByte();
        return (b1 << 21) | (b2 << 14) | (b3 << 7) | b4;
    }

    /** Reads a value stored the way UTF-8 stores a code point (one to seven bytes). */
    public long readUtf8EncodedLong() {
        int length = 0;
        long value = data[position];
        for (int j = 7; j >= 0; j--) {
            if ((value & (1 << j)) == 0) {
                if (j < 6) {
                    value &= (1 << j) - 1;
                    length = 7 - j;
                } else if (j == 7) {
                    length = 1;
                }
                break;
            }
        }
        if (length == 0) {
            throw new NumberFormatException("Invalid UTF-8 sequence first byte: " + value);
        }
        for (int i = 1; i < length; i++) {
            int x = data[position + i];
            if ((x & 0xC0) != 0x80) {
                throw new NumberFormatException("Invalid UTF-8 sequence continuation byte: " + value);
            }
            value = (value << 6) | (x & 0x3F);
        }
        position += length;
        return value;
    }
}
