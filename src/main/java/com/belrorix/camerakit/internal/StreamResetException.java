/*
 * IOException for a reset stream that carries its ErrorCode and repeats it in the message.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public final class StreamResetException extends IOException {
    public final ErrorCode errorCode;

    public StreamResetException(ErrorCode errorCode) {
        super("stream was reset: " + errorCode);
        this.errorCode = errorCode;
    }
}
