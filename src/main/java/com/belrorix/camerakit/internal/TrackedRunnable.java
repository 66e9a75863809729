package com.belrorix.camerakit.internal;

/** Runs a runnable tagged with its callsite and tells the reporter, if any, how long it took. */
public final class TrackedRunnable extends WrappedRunnable {
    public final Callsite callsite;
    public final CallsiteReporter reporter;

    public TrackedRunnable(Runnable delegate, Callsite callsite, CallsiteReporter reporter) {
        super(delegate);
        this.callsite = callsite;
        this.reporter = reporter;
    }

    @Override
    public void run() {
        long start = System.nanoTime();
        try {
            this.delegate.run();
        } finally {
            if (this.reporter != null) {
                this.reporter.report(this.callsite, System.nanoTime() - start);
            }
        }
    }
}
