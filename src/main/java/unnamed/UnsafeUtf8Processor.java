package unnamed;

/**
 * The coder chosen where direct memory access is available. It runs the array-based coder, which
 * gives the same results.
 */
public final class UnsafeUtf8Processor extends StringCoder {
    private final Utf8Coder coder = new Utf8Coder();

    @Override
    public String decode(byte[] bytes, int offset, int length) {
        return coder.decode(bytes, offset, length);
    }

    @Override
    public int findInvalidIndex(byte[] bytes, int offset, int limit) {
        return coder.findInvalidIndex(bytes, offset, limit);
    }

    @Override
    public int encode(CharSequence sequence, byte[] buffer, int offset, int maxSize) {
        return coder.encode(sequence, buffer, offset, maxSize);
    }
}
