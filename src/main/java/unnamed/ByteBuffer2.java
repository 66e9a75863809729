/*
 * Allocates a byte array of the given capacity and wraps it in a CodedOutput.
 */
package unnamed;

public final class ByteBuffer2 {
    public final byte[] bytes;
    public final CodedOutput buffer;

    public ByteBuffer2(int capacity) {
        this.bytes = new byte[capacity];
        this.buffer = CodedOutput.newInstance(this.bytes);
    }
}
