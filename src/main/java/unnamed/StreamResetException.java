/*
 * IOException carrying the Http2ErrorCode of a reset stream; its message embeds that code's string
 * form.
 */
package unnamed;

import java.io.IOException;

public final class StreamResetException extends IOException {
    public final Http2ErrorCode errorCode;

    public StreamResetException(Http2ErrorCode errorCode) {
        super("stream was reset: " + errorCode);
        this.errorCode = errorCode;
    }
}
