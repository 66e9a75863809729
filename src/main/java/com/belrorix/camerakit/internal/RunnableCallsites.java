/*
 * Wraps a Runnable in a TrackedRunnable that carries a callsite and reporter; a runnable that is
 * already a CallsiteRunnable is returned unchanged.
 */
package com.belrorix.camerakit.internal;

public abstract class RunnableCallsites {
    public static Runnable wrap(Runnable runnable, Callsite callsite, CallsiteReporter reporter) {
        Checks.checkParameter(runnable, "runnable");
        Checks.checkParameter(callsite, "callsite");
        // Returning it as-is stops a callsite runnable from being wrapped a second time.
        if (runnable instanceof CallsiteRunnable) {
            return runnable;
        }
        // A wrapped runnable that already carries a callsite keeps that callsite.
        if (runnable instanceof WrappedRunnable) {
            Runnable delegate = ((WrappedRunnable) runnable).delegate;
            if (delegate instanceof CallsiteRunnable) {
                callsite = ((CallsiteRunnable) delegate).callsite;
            }
        }
        return new TrackedRunnable(runnable, callsite, reporter);
    }
}
