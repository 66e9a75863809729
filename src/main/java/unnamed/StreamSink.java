/*
 * Interface for a stream endpoint with an open check, buffer sizing, compression, reading from an
 * InputStream, flush and close.
 */
package unnamed;

import java.io.InputStream;

public interface StreamSink {
    boolean isOpen();

    void setBufferSize(int size);

    void close();

    StreamSink setCompression(StreamCodec codec);

    void readFrom(InputStream inputStream);

    void flush();
}
