/*
 * Checked exception that carries a numeric error code, an attempt number, optional format details
 * and flags alongside its cause.
 */
package com.belrorix.camerakit.internal;

import android.os.SystemClock;

public final class CameraException2 extends Exception {
    public final int errorCode;
    public final int attempt;
    public final Format2 details;
    public final int flags;

    public CameraException2(int errorCode, Throwable cause) {
        // The short form fills in attempt -1, no details and flags 4.
        this(errorCode, cause, -1, null, 4);
    }

    public CameraException2(
            int errorCode,
            Throwable cause,
            int attempt,
            Format2 details,
            int flags) {
        super(cause);
        this.errorCode = errorCode;
        this.attempt = attempt;
        this.details = details;
        this.flags = flags;
        SystemClock.elapsedRealtime();
    }

}
