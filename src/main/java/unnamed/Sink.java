/*
 * Write side of a byte stream: b takes byteCount bytes from a source buffer, and flush, close and
 * timeout complete the contract.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface Sink extends Closeable, Flushable {
    IoTimeout timeout();

    void b(DataBuffer source, long byteCount);

    @Override // java.io.Closeable, java.lang.AutoCloseable
    void close();

    @Override // java.io.Flushable
    void flush();
}
