package unnamed;

/** Receives bytes from a buffer, within its timeout. */
public interface DataSink {
    void write(DataBuffer source, long byteCount);

    IoTimeout timeout();

    void flush();

    void close();
}
