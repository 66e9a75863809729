package unnamed;

/**
 * Receives bytes: b(source, count) moves count bytes from source; d() its timeout.
 */
public interface OkioSink {
    void b(OkioBuffer source, long byteCount);

    void flush();

    OkioTimeout d();

    void close();
}
