/*
 * A TimestampSeeker set up with an IdentityLongMapper and a PsTimestampSeeker built from the given
 * adjuster, plus a helper that reads four-byte big-endian integers.
 */
package unnamed;

public final class PacketSource extends TimestampSeeker {

    public static int readBigEndianInt(byte[] buffer, int position) {
        // The & 255 mask stops each signed byte from sign-extending; bytes {0, 0, 1, 2} give 256 +
        // 2 = 258. Needs position + 3 < buffer.length.
        return ((buffer[position] & 255) << 24) | ((buffer[position + 1] & 255) << 16) | ((buffer[position + 2] & 255) << 8) | (buffer[position + 3] & 255);
    }

    public PacketSource(TimestampAdjuster timestampAdjuster, long durationUs, long streamLength) {
        super(new IdentityLongMapper(), new PsTimestampSeeker(timestampAdjuster), durationUs, durationUs + 1, 0, streamLength, 188L, 1000);
    }
}
