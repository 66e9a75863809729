package unnamed;

import java.io.IOException;

public final class StreamResetException extends IOException {
    public final fi7 errorCode;

    public StreamResetException(fi7 errorCode) {
        super("stream was reset: " + errorCode);
        this.errorCode = errorCode;
    }
}
