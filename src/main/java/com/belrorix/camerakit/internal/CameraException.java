/*
 * Checked exception that carries a ConfigHeader as its reason, with the message from
 * ConfigHeader.describe and the cause from the header's own cause field.
 */
package com.belrorix.camerakit.internal;

import unnamed.ConfigHeader;
import unnamed.Metadata2;

public final class CameraException extends Exception {
    public final boolean stackTraceEnabled;
    public final ConfigHeader reason;
    public final Metadata2 cause = null;

    public CameraException(final ConfigHeader compressionMessageLite, final int n) {
        super(ConfigHeader.describe(compressionMessageLite), compressionMessageLite.cause);
        this.reason = compressionMessageLite;
        // The flag is final and set only after super returns, so the trace is captured by the
        // explicit call on the next line.
        this.stackTraceEnabled = true;
        this.fillInStackTrace();
    }

    // Skips capturing the stack trace while the superclass constructor runs.
    @Override
    public final synchronized Throwable fillInStackTrace() {
        return this.stackTraceEnabled ? super.fillInStackTrace() : this;
    }
}
