/*
 * Pairs a Runnable with an AttributedFeatureLogger and a RunnableTracer in three final public
 * fields, set once by the constructor. The static wrap hands its runnable and logger to
 * RunnableCallsites.wrap and always passes null as the third argument.
 */
package com.belrorix.camerakit.internal;

public abstract class CallsiteRunnable implements Runnable {

    public final Runnable actualRunnable;

    public final AttributedFeatureLogger callsite;

    public final RunnableTracer tracer;

    public CallsiteRunnable(
            Runnable actualRunnable,
            AttributedFeatureLogger callsite,
            RunnableTracer tracer
    ) {
        this.actualRunnable = actualRunnable;
        this.callsite = callsite;
        this.tracer = tracer;
    }

    public static final Runnable wrap(Runnable runnable, AttributedFeatureLogger callsite) {
        return RunnableCallsites.wrap(runnable, callsite, null);
    }
}
