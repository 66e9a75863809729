/*
 * Two-argument function that ignores its Unit2 first argument, reports the SessionDetails second
 * argument to a MetricsSink as a DailySession, and returns Unit2.INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class DetailsUpdateHandler extends AbstractFunction implements BiFunction2 {
    public final MetricsSink consumer;

    public DetailsUpdateHandler(MetricsSink consumer) {
        super(2);
        this.consumer = consumer;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit2 ignored = (Unit2) p1;
        SessionDetails newDetails = (SessionDetails) p2;
        // Both arguments must be non-null, even the ignored one; a wrong type fails earlier, at
        // the casts.
        Intrinsics2.checkNotNull(ignored, "$noName_0");
        Intrinsics2.checkNotNull(newDetails, "newDetails");
        // Copies the count, first-within-month flag, day, month, year and timestamp field by field
        // into the new report.
        this.consumer.report(new DailySession(newDetails.count, newDetails.firstWithinMonth, newDetails.day, newDetails.month, newDetails.year, newDetails.timestampMillis));
        return Unit2.INSTANCE;
    }
}
