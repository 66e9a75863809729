/*
 * Runtime exception carrying a ConfigHeader status and Metadata2. Its message comes from
 * ConfigHeader.describe and its cause from the status.
 */
package unnamed;

public class ResponseException
extends RuntimeException {
    public final ConfigHeader failure;
    
    public final Metadata2 source;

    public final boolean fillStackTrace;

    public ResponseException(ConfigHeader configHeader, Metadata2 metadata2) {
        super(ConfigHeader.describe(configHeader), configHeader.cause);
        this.failure = configHeader;
        this.source = metadata2;
        this.fillStackTrace = true;
        // Throwable's constructor calls fillInStackTrace while fillStackTrace is still false, so
        // the trace is captured here, after the flag is set.
        fillInStackTrace();
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        if (fillStackTrace) {
            return super.fillInStackTrace();
        }
        return this;
    }
}
