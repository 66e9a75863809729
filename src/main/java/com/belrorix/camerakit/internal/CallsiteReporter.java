package com.belrorix.camerakit.internal;

/** Told when a runnable tagged with a callsite runs. */
public interface CallsiteReporter {
    void report(Callsite callsite, long durationNanos);
}
