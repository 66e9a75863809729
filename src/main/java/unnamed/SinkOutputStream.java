/*
 * Adapts an OkioBuffer to OutputStream by forwarding single bytes and array ranges to the buffer's
 * b methods. flush and close do nothing, so closing this stream leaves the buffer usable.
 */
package unnamed;

import java.io.OutputStream;

public class SinkOutputStream extends OutputStream {
    public final OkioBuffer sink;

    public SinkOutputStream(OkioBuffer sink) {
        this.sink = sink;
    }

    @Override
    public void write(int b) {
        this.sink.b((byte) b);
    }

    @Override
    public void write(byte[] data, int offset, int byteCount) {
        this.sink.b(data, offset, byteCount);
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }

    @Override
    public String toString() {
        return sink + ".outputStream()";
    }
}
