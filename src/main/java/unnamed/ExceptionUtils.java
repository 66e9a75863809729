package unnamed;

/** Helpers for the errors of stream operators. */
public final class ExceptionUtils {
    /** Marks a terminated error slot. */
    public static final TerminatedThrowable a = new TerminatedThrowable();

    private ExceptionUtils() {
    }

    /** Rethrows an error, and hands back a runtime exception as is or wraps any other. */
    public static RuntimeException wrap(Throwable e) {
        if (e instanceof Error) {
            throw (Error) e;
        }
        if (e instanceof RuntimeException) {
            return (RuntimeException) e;
        }
        return new RuntimeException(e);
    }
}
