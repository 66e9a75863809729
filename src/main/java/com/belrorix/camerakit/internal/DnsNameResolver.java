package com.belrorix.camerakit.internal;

/** The state of a DNS name resolution: whether it is running or done, and how long results are
 * cached, timed by its stopwatch. */
public final class DnsNameResolver {
    public boolean resolved;
    public boolean resolving;
    public final long cacheTtl;
    public final Stopwatch stopwatch;

    public DnsNameResolver(long cacheTtl, Stopwatch stopwatch) {
        this.cacheTtl = cacheTtl;
        this.stopwatch = stopwatch;
    }
}
