/*
 * Abstract checked exception that keeps its own copies of the message and cause and returns them
 * from getMessage and getCause.
 */
package com.belrorix.camerakit.internal;

import android.os.SystemClock;

public abstract class BaseException extends Exception {
    public final Throwable cause;
    public final String message;

    public BaseException(String message) {
        this(message, 0);
    }

    /**
     * The int argument is never read; the message is passed on with a null cause.
     */
    public BaseException(String message, int mask) {
        this(message, null);
    }

    public BaseException(String message, Throwable throwable) {
        super(message, throwable);
        this.message = message;
        this.cause = throwable;
        SystemClock.elapsedRealtime();
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
