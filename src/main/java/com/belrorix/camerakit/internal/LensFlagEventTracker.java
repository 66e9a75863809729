/*
 * Turns each FlagSetEvent into two records: a count of 1 under lens.flag_still_set for the primary
 * sink, and a LensFlagRecord with the lens id and name for the secondary sink. Other events are
 * ignored.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class LensFlagEventTracker implements AnalyticsEventHandler {
    public final MetricsSink primarySink;
    public final MetricsSink secondarySink;
    public final ElapsedTimeSource clock;

    @Override
    public final void onEvent(AbstractSingleton event) {
        Preconditions3.checkNotNull((Object) event, "event");
        // Read once, so both records carry the same elapsed-millisecond timestamp.
        long now = clock.getElapsed(TimeUnit.MILLISECONDS);
        if (event instanceof FlagSetEvent) {
            primarySink.publish(new CountMetric("lens.flag_still_set", now, 1L));
            secondarySink.publish(new LensFlagRecord(now, ((FlagSetEvent) event).lensId, ((FlagSetEvent) event).lensName));
        }
    }

    public LensFlagEventTracker(MetricsSink primarySink, MetricsSink secondarySink, ElapsedTimeSource elapsedTimeSource) {
        this.primarySink = primarySink;
        this.secondarySink = secondarySink;
        this.clock = elapsedTimeSource;
    }

}
