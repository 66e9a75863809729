/*
 * Reads bytes from an OkioBuffer through the ReadableBuffer methods. The slicing method builds a
 * new OkioBuffer, calls its b with this buffer and the length, and wraps the result in another
 * BufferByteInput.
 */
package unnamed;

public class BufferByteInput extends AbstractReadableBuffer {
    public final OkioBuffer buffer;

    public BufferByteInput(OkioBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public ReadableBuffer a(int length) {
        OkioBuffer slice = new OkioBuffer();
        slice.b(this.buffer, length);
        return new BufferByteInput(slice);
    }

    @Override
    public void a(byte[] dest, int offset, int length) {
        // A single read may copy fewer bytes than were asked for. For example, if 10 are wanted
        // and 6 arrive, the loop asks for 4 more at offset plus 6. A result of -1 ends the loop
        // with an exception.
        while (length > 0) {
            int read = this.buffer.a(dest, offset, length);
            if (read == -1) {
                throw new IndexOutOfBoundsException("EOF trying to read " + length + " bytes");
            }
            length -= read;
            offset += read;
        }
    }

    @Override
    public int readUnsignedByte() {
        // Masking with 255 turns a signed byte such as -1 into 255.
        return this.buffer.readByte() & 255;
    }

    @Override
    public int k() {
        return (int) this.buffer.c;
    }

    @Override
    public void close() {
        this.buffer.m();
    }
}
