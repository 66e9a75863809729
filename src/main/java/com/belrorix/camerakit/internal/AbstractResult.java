/*
 * Carries an exception, a result context and an int value, all fixed at construction and never
 * changed.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractResult {
    public final Exception exception;
    public final ResultContext resultContext;
    public final int value;

    /** For results that carry no exception or context. */
    public AbstractResult() {
        // The exception and context fields are left null, and value is 0.
        this(null, null, 0);
    }

    public AbstractResult(Exception exception, ResultContext resultContext, int value) {
        this.exception = exception;
        this.resultContext = resultContext;
        this.value = value;
    }


}
