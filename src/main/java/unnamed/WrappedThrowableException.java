package unnamed;

/**
 * ErrorResult subtype that passes a throwable and a message unchanged to its parent.
 */
public final class WrappedThrowableException extends ErrorResult {
    public WrappedThrowableException(Throwable th, String str) {
        super(th, str);
    }
}
