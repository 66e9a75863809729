/*
 * Runnable that finishes a resolver pass on its owner. When shouldResume is set, it marks the
 * resolver resolved and restarts the stopwatch if cacheTtl is positive. In every case it clears
 * the resolving flag.
 */
package com.belrorix.camerakit.internal;

public final class DeferredResumeTask implements Runnable {
    public final boolean shouldResume;
    public final DnsLookupOwner owner;

    public DeferredResumeTask(DnsLookupOwner owner, boolean z) {
        this.owner = owner;
        this.shouldResume = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.shouldResume) {
            DnsNameResolver dnsnameresolver = this.owner.resolver;
            dnsnameresolver.resolved = true;
            if (dnsnameresolver.cacheTtl > 0) {
                Stopwatch stopwatch = dnsnameresolver.stopwatch;
                // Cleared before start() so that start() is always called on a stopwatch marked as
                // not running.
                stopwatch.isRunning = false;
                stopwatch.start();
            }
        }
        this.owner.resolver.resolving = false;
    }
}
