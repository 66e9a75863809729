package unnamed;

/**
 * A byte array ({@code a_3}) read from position {@code b} up to limit {@code c}, with big-endian
 * readers.
 */
public final class ek {
    public byte[] a_3;
    public int b;
    public int c;

    public ek() {
        this.a_3 = new byte[0];
    }

    public ek(int limit) {
        this.a_3 = new byte[limit];
        this.c = limit;
    }

    public ek(byte[] data) {
        this.a_3 = data;
        this.c = data.length;
    }

    /** Makes room for {@code limit} bytes, which become the readable bytes from position 0. */
    public void a(int limit) {
        if (a_3.length < limit) {
            a_3 = new byte[limit];
        }
        this.c = limit;
        this.b = 0;
    }

    /** Sets the limit. */
    public void b(int limit) {
        if (limit < 0 || limit > a_3.length) {
            throw new IllegalArgumentException("limit " + limit + " outside [0, " + a_3.length + "]");
        }
        this.c = limit;
    }

    /** Sets the position. */
    public void c(int position) {
        if (position < 0 || position > c) {
            throw new IllegalArgumentException("position " + position + " outside [0, " + c + "]");
        }
        this.b = position;
    }

    /** The number of bytes left to read. */
    public int b() {
        return c - b;
    }

    /** Skips {@code bytes} bytes. */
    public void d(int bytes) {
        c(b + bytes);
    }

    /** Reads {@code length} bytes into {@code target} from {@code offset}. */
    public void a(byte[] target, int offset, int length) {
        System.arraycopy(a_3, b, target, offset, length);
        b += length;
    }

    /** Reads an unsigned byte. */
    public int d() {
        return a_3[b++] & 0xFF;
    }

    /** Reads an unsigned 16-bit value. */
    public int e() {
        return ((a_3[b++] & 0xFF) << 8) | (a_3[b++] & 0xFF);
    }

    /** Reads an unsigned 24-bit value. */
    public int g() {
        return ((a_3[b++] & 0xFF) << 16) | ((a_3[b++] & 0xFF) << 8) | (a_3[b++] & 0xFF);
    }

    /** Reads an unsigned 32-bit value. */
    public long h() {
        return ((a_3[b++] & 0xFFL) << 24) | ((a_3[b++] & 0xFFL) << 16) | ((a_3[b++] & 0xFFL) << 8) | (a_3[b++] & 0xFFL);
    }

    /** Reads a 28-bit value stored in four bytes of seven bits each (an ID3 size). */
    public int m() {
        int b1 = d();
        int b2 = d();
        int b3 = d();
        int b4 = d();
        return (b1 << 21) | (b2 << 14) | (b3 << 7) | b4;
    }
}
