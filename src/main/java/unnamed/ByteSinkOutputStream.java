/*
 * OutputStream that passes every write straight to a ByteSink, with no buffering of its own.
 */
package unnamed;

import java.io.OutputStream;

public class ByteSinkOutputStream extends OutputStream {
    public final ByteSink sink;

    public ByteSinkOutputStream(ByteSink byteSink) {
        this.sink = byteSink;
    }

    @Override
    public void write(int i) {
        // As OutputStream's contract requires, only the low 8 bits of the int are kept. They are
        // sent as a one-byte array.
        byte[] bArr = {(byte) i};
        this.sink.write(bArr, 0, 1);
    }

    @Override
    public void write(byte[] bArr, int i, int i2) {
        this.sink.write(bArr, i, i2);
    }
}
