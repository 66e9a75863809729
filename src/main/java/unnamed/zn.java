/*
 * A hash code held as one int and exposed as four bytes.
 */
package unnamed;

/** A 32-bit hash code. */
public final class zn extends HexBytes {
    public final int hash;

    public zn(int hash) {
        this.hash = hash;
    }

    @Override
    public final byte[] copyBytes() {
        // Produces little-endian bytes, so hash 0x04030201 gives 01 02 03 04, the order yn.asInt
        // reads back.
        return new byte[] {(byte) hash, (byte) (hash >> 8), (byte) (hash >> 16), (byte) (hash >> 24)};
    }

    @Override
    public final int bits() {
        return 32;
    }

    @Override
    public final boolean equalsHash(HexBytes that) {
        // Compares against only the first 32 bits of the other hash.
        return this.hash == that.asInt();
    }

    @Override
    public final int asInt() {
        return this.hash;
    }
}
