/*
 * Contract for a sink fed from InputStreams, with setters for a StreamCodec and a maximum size,
 * plus flush and finish calls.
 */
package unnamed;

import java.io.InputStream;

public interface StreamSink3 {
    void finish();

    void setCodec(StreamCodec streamCodec);

    void write(InputStream inputStream);

    void setMaxSize(int size);

    void flush();
}
