package unnamed;

import java.io.Closeable;

public interface BufferSource extends Closeable {

    long read(nk7 sink, long byteCount);

    il7 timeout();

    @Override
    void close();
}
