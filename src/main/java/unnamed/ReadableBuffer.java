package unnamed;

/**
 * Bytes read from the front: a(length) splits off a buffer of the next length bytes, a(dest, offset,
 * length) reads into an array, k() tells how many are left.
 */
public interface ReadableBuffer extends java.io.Closeable {
    ReadableBuffer a(int length);

    void a(byte[] dest, int offset, int length);

    int readUnsignedByte();

    int k();

    @Override
    void close();
}
