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
}
