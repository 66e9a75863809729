package com.belrorix.camerakit.internal;

/**
 * Owns the reporter that hears each request's result.
 */
public class ReportingOwner {
    public final Reporter lensResult;

    public ReportingOwner(Reporter lensResult) {
        this.lensResult = lensResult;
    }

    public interface Reporter {
        void report(RequestMetadata params, SchedulerHandle result);
    }
}
