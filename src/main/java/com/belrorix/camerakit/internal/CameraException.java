package com.belrorix.camerakit.internal;

public final class CameraException extends Exception {
    public final boolean stackTraceEnabled;
    public final Status reason;
    public final Metadata cause = null;

    public CameraException(final Status compressionMessageLite, final int n) {
        super(Status.formatThrowableMessage(compressionMessageLite), compressionMessageLite.getCause());
        this.reason = compressionMessageLite;
        this.stackTraceEnabled = true;
        this.fillInStackTrace();
    }

    // Skips capturing the stack trace while the superclass constructor runs.
    @Override
    public final synchronized Throwable fillInStackTrace() {
        return this.stackTraceEnabled ? super.fillInStackTrace() : this;
    }
}
