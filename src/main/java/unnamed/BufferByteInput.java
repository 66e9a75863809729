package unnamed;

public class BufferByteInput extends x56 {
    public final nk7 buffer;

    public BufferByteInput(nk7 buffer) {
        this.buffer = buffer;
    }

    @Override
    public ae6 a(int length) {
        nk7 slice = new nk7();
        slice.b(this.buffer, length);
        return new BufferByteInput(slice);
    }

    @Override
    public void a(byte[] dest, int offset, int length) {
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
