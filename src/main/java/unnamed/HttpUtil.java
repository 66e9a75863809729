package unnamed;

/** Helpers of the HTTP client code. */
public final class HttpUtil {
    private HttpUtil() {
    }

    /** An AssertionError with the given message, caused by {@code cause}. */
    public static AssertionError newError(String message, Exception cause) {
        AssertionError error = new AssertionError(message);
        try {
            error.initCause(cause);
        } catch (IllegalStateException ignored) {
            // the cause was already set
        }
        return error;
    }

    /** Fails unless byteCount bytes can be taken from a buffer of the given size. */
    public static void checkSize(long size, long byteCount) {
        if (byteCount < 0L || byteCount > size) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " byteCount=" + byteCount);
        }
    }
}
