package unnamed;

/**
 * Receives bytes: b(source, count) moves count bytes from source; d() its timeout.
 */
public interface fl7 {
    void b(nk7 source, long byteCount);

    void flush();

    il7 d();

    void close();
}
