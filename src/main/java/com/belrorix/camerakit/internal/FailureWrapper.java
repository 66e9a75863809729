/*
 * Abstract holder of a failure's message and cause; both are final and may be null, since neither
 * is checked. The two constructors differ only in argument order.
 */
package com.belrorix.camerakit.internal;

public abstract class FailureWrapper {

    public final Throwable cause;
    public final String message;

    public FailureWrapper(String message, Throwable cause) {
        super();
        this.cause = cause;
        this.message = message;
    }

    public FailureWrapper(Throwable cause, String message) {
        this(message, cause);
    }
}
