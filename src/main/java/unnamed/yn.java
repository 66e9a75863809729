/*
 * A hash code backed by a byte array; its width is eight bits per byte.
 */
package unnamed;

/** A hash code held as bytes. */
public final class yn extends HexBytes {
    public final byte[] bytes;

    public yn(byte[] bytes) {
        this.bytes = t.b(bytes);
    }

    @Override
    public final byte[] copyBytes() {
        // Returns a copy so callers cannot change the held bytes.
        return this.bytes.clone();
    }

    @Override
    public final int bits() {
        return this.bytes.length * 8;
    }

    @Override
    public final boolean equalsHash(HexBytes that) {
        return java.security.MessageDigest.isEqual(this.bytes, that.getBytes());
    }

    @Override
    public final int asInt() {
        t.c(this.bytes.length >= 4, "HashCode#asInt() requires >= 4 bytes");
        // Reads the first four bytes little-endian, so bytes 01 02 03 04 give 0x04030201.
        return (this.bytes[0] & 0xFF) | ((this.bytes[1] & 0xFF) << 8) | ((this.bytes[2] & 0xFF) << 16)
                | ((this.bytes[3] & 0xFF) << 24);
    }
}
