/*
 * Closeable source that fills an OkioBuffer with up to byteCount bytes per read and exposes its
 * timeout.
 */
package unnamed;

import java.io.Closeable;

public interface BufferSource extends Closeable {

    long read(OkioBuffer sink, long byteCount);

    OkioTimeout timeout();

    @Override
    void close();
}
