package unnamed;

/** Reads a byte array bit by bit, most significant bit first. */
public final class dk {
    public byte[] a;
    public final int limit;
    /** The position in bits. */
    public int position;

    public dk(byte[] data, int limit) {
        this.a = data;
        this.limit = limit;
    }

    /** Sets the position, in bits. */
    public void a(int bitPosition) {
        this.position = bitPosition;
    }

    /** Reads {@code count} bits (at most 32) as an int. */
    public int c(int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            int bit = (a[position >> 3] >> (7 - (position & 7))) & 1;
            value = (value << 1) | bit;
            position++;
        }
        return value;
    }
}
