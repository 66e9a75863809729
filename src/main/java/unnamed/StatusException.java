package unnamed;

public class StatusException extends Exception {
    public final ConfigHeader status;
    public final Metadata2 trailers;
    public final boolean fillStackTrace;

    public StatusException(ConfigHeader status) {
        super(ConfigHeader.describe(status), status.cause);
        this.status = status;
        trailers = null;
        fillStackTrace = true;
        // The super constructor runs before the flag is set, so the stack trace is filled here
        fillInStackTrace();
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return fillStackTrace ? super.fillInStackTrace() : this;
    }
}
