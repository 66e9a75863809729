/*
 * Abstract fixed-width byte value whose subclasses supply the bytes, the bit length, an int form
 * and a same-width comparison. Equality needs the same bit length and agreement from equalsHash.
 * The hash uses asInt() for widths of 32 bits or more and packs the bytes otherwise. toString
 * renders the bytes as lowercase hex.
 */
package unnamed;

public abstract class HexBytes {

    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    public abstract byte[] copyBytes();

    public byte[] getBytes() {
        return copyBytes();
    }

    public abstract int bits();

    public abstract boolean equalsHash(HexBytes that);

    public abstract int asInt();

    @Override
    public final boolean equals(Object o) {
        // Values of different bit lengths are never equal, even when equalsHash would accept them.
        return (o instanceof HexBytes)
                && bits() == ((HexBytes) o).bits()
                && equalsHash((HexBytes) o);
    }

    @Override
    public final int hashCode() {
        if (bits() >= 32) {
            return asInt();
        } else {
            // Bytes are packed little-endian; {0x01, 0x02} yields 0x0201, which is 513. At least
            // one byte is required, since bytes[0] is read.
            byte[] bytes = getBytes();
            int val = bytes[0] & 0xFF;
            for (int i = 1; i < bytes.length; i++) {
                val |= ((bytes[i] & 0xFF) << (i * 8));
            }
            return val;
        }
    }

    @Override
    public final String toString() {
        byte[] bytes = getBytes();
        StringBuilder sb = new StringBuilder(2 * bytes.length);
        for (byte b : bytes) {
            // Each byte becomes two characters, high nibble first; the 0xf mask strips sign
            // extension, so byte -1 gives "ff" and 0x3C gives "3c".
            sb.append(HEX_DIGITS[(b >> 4) & 0xf]).append(HEX_DIGITS[b & 0xf]);
        }
        return sb.toString();
    }

    public static HexBytes ofBytes(byte[] bytes) {
        return new yn(bytes);
    }

    public static HexBytes ofBits(int bits) {
        return new zn(bits);
    }
}
