/*
 * Forwards each ByteReader call (withLimit, remaining, readUnsignedByte, read) to a delegate held
 * in a public field, so callers can swap the underlying source by reassigning it.
 */
package unnamed;

public class DelegatingReader implements ByteReader {

    /**
     * Must be set before any forwarded call; while it is null those calls throw
     * NullPointerException.
     */
    public ByteReader delegate;

    @Override
    public ByteReader withLimit(int count) {
        return this.delegate.withLimit(count);
    }

    @Override
    public int remaining() {
        return this.delegate.remaining();
    }

    @Override
    public int readUnsignedByte() {
        return this.delegate.readUnsignedByte();
    }

    /**
     * Closing this wrapper does nothing, so the delegate is left untouched.
     */
    @Override
    public void close() {
    }

    @Override
    public String toString() {
        return new ToStringHelper(DelegatingReader.class.getSimpleName()).addValue("delegate", this.delegate).toString();
    }

    @Override
    public void read(byte[] byteArray, int off, int len) {
        this.delegate.read(byteArray, off, len);
    }

}
