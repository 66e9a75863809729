/*
 * Forwards byte ranges to a sink and tracks totals; after each write, remaining plus written still
 * equals the initial remaining.
 */
package unnamed;

public class CountingWriter {
    public final ByteSink sink;
    public int remaining;
    public int written = 0;

    public CountingWriter(ByteSink byteSink, int remaining) {
        this.sink = byteSink;
        this.remaining = remaining;
    }

    public final void write(byte[] bytes, int offset, int length) {
        this.sink.write(bytes, offset, length);
        this.remaining -= length;
        this.written += length;
    }
}
