package unnamed;

/**
 * A source of bytes that can skip ahead.
 */
public interface ByteSource3 {
    void skip(long byteCount);
}
