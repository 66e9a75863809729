/*
 * Source that attaches a LegalProcessor by connecting a new LegalInput built on this object, and
 * returns a Closeable that closes that connection. The metrics sink, clock and activity starter
 * are kept in fields and are exposed through static accessors that take the source.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;

import com.belrorix.camerakit.LegalProcessor;
import com.belrorix.camerakit.Processor;
import com.belrorix.camerakit.Source;

import java.io.Closeable;
import java.io.IOException;

public final class DefaultLegalSource implements Source {
    public final MetricsSink analytics;
    public final ActivityStarter activityStarter;
    public final Clock3 systemClock;

    public DefaultLegalSource(Context context, MetricsSink metricsSink, Clock3 clock3, ActivityStarter activityStarter) {
        Intrinsics2.checkNotNullParameter(clock3, "systemClock");
        Intrinsics2.checkNotNullParameter(activityStarter, "activityStarter");
        this.analytics = metricsSink;
        this.systemClock = clock3;
        this.activityStarter = activityStarter;
    }

    public static final ActivityStarter getActivityStarter(DefaultLegalSource source) {
        return source.activityStarter;
    }

    public static final MetricsSink getAnalytics(DefaultLegalSource source) {
        return source.analytics;
    }

    public static final Clock3 getSystemClock(DefaultLegalSource source) {
        return source.systemClock;
    }

    /**
     * Closing the Closeable returned by attachLegal runs this method, which closes the input
     * connection that connectInput returned.
     */
    public static final void detach(LegalProcessor legalProcessor, Closeable closeable) throws IOException {
        Intrinsics2.checkNotNullParameter(legalProcessor, "$processor");
        Intrinsics2.checkNotNullParameter(closeable, "$inputConnection");
        legalProcessor.toString();
        closeable.close();
    }

    public final Closeable attachLegal(LegalProcessor legalProcessor) {
        Intrinsics2.checkNotNullParameter(legalProcessor, "processor");
        legalProcessor.toString();
        Loggers.forTag("DefaultLegalProcessorSource");
        // Each call connects its own LegalInput, so each returned Closeable must be closed
        // separately.
        Closeable connectInput = legalProcessor.connectInput(new LegalInput(this));
        return () -> detach(legalProcessor, connectInput);
    }

    @Override // com.belrorix.camerakit.Source
    public final Closeable attach(Processor processor) {
        // Any Processor other than a LegalProcessor fails the cast with ClassCastException.
        return attachLegal((LegalProcessor) processor);
    }
}
