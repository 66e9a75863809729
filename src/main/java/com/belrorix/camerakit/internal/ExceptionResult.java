/*
 * Wraps an exception and its context as an AbstractResult, rejecting a null exception.
 */
package com.belrorix.camerakit.internal;

public final class ExceptionResult extends AbstractResult {

    public ExceptionResult(Exception exception, ResultContext context) {
        super(exception, context, 0);
        Intrinsics2.checkNotNullParameter(exception, "exception");
    }
}
