/*
 * Holds a DataOutputStream that writes into an in-memory buffer with 512 bytes of initial
 * capacity, plus a helper that writes the low 32 bits of a long in big-endian order.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class ByteWriter {

    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream(512);
    public final DataOutputStream dataStream = new DataOutputStream(buffer);

    /**
     * Emits four bytes, most significant first. Bits above 32 are dropped, so 0x1_0000_0002 writes
     * 00 00 00 02.
     */
    public static void writeInt32(DataOutputStream dataOutputStream, long n) throws IOException {
        dataOutputStream.writeByte((int) ((n >>> 24) & 0xFF));
        dataOutputStream.writeByte((int) ((n >>> 16) & 0xFF));
        dataOutputStream.writeByte((int) ((n >>> 8) & 0xFF));
        dataOutputStream.writeByte((int) (n & 0xFF));
    }
}
