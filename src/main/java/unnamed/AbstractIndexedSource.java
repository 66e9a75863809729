package unnamed;

/**
 * An abstract {@link ByteReader} implementation providing default bound-checking behaviour when reading bytes from the
 * buffer.
 */
public abstract class AbstractIndexedSource implements ByteReader {

    /**
     * Ensures the caller is not requesting to read more than is available in the buffer.
     *
     * @param bytes the bytes to get from the buffer
     * @throws IndexOutOfBoundsException if more bytes are requested from the buffer than available
     */
    public final void checkIndex(int bytes) {
        // Requesting exactly remaining() bytes passes; any larger count throws before anything is
        // read.
        if (remaining() < bytes) {
            throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Does nothing; subclasses that hold resources must override it.
     */
    @Override
    public void close() { }
}
