/*
 * Reads the next unsigned byte from the reader and ignores the position argument.
 */
package unnamed;

public class UnsignedByteReader extends ValueReader {
    @Override
    public final int readByte(ByteReader reader, int position) {
        return reader.readUnsignedByte();
    }
}
