package unnamed;

/** Reads big-endian values from a buffer. */
public interface ByteBufferReader {
    int readUnsignedByte();

    long readUnsignedInt();
}
