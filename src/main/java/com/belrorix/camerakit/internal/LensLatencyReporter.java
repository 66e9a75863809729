/*
 * Wraps a camera use case to measure how long lenses take to apply and how long they stay in view.
 * Every event given to its consumer reaches both the wrapped use case and a serialized relay, and
 * its lens stream merges the wrapped stream with one built lazily from that relay. Each
 * LensPlacement on the relay starts a per-lens stream that combines the lens id, an applied flag
 * with view time, and download-readiness timestamps. Each resulting LensProperties goes to
 * reportLensLatency, which records metrics on the two reporters.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class LensLatencyReporter implements CameraUseCase {
    public final ValueConsumer3 mergedStream;
    public final Observable2 lensCore;
    /**
     * Serialized relay of consumed events; placements and lens applied or removed events are read
     * from it.
     */
    public final EventStream relay;
    public final Observable2 lensStream;
    public final QueryExecutor lensRepository;
    public final LensDownloadStatusProvider lensDownloadStatusProvider;
    public final MetricsSink operationalMetricEventReporter;
    public final MetricsSink businessMetricEventReporter;
    /**
     * wallClock measures durations such as view time and readiness stamps, while systemClock
     * supplies the time recorded with each metric.
     */
    public final Clock3 wallClock;
    public final Clock3 systemClock;

    public LensLatencyReporter(
            CameraUseCase cameraUseCase,
            Observable2 lensCore,
            QueryExecutor lensRepository,
            LensDownloadStatusProvider lensDownloadStatusProvider,
            MetricsSink operationalMetricEventReporter,
            MetricsSink businessMetricEventReporter,
            Clock3 wallClock,
            Clock3 systemClock) {
        // Every dependency is null-checked before any field is assigned.
        Lens2.checkNotNullParameter(cameraUseCase, "cameraUseCase");
        Lens2.checkNotNullParameter(lensCore, "lensCore");
        Lens2.checkNotNullParameter(lensRepository, "lensRepository");
        Lens2.checkNotNullParameter(lensDownloadStatusProvider, "lensDownloadStatusProvider");
        Lens2.checkNotNullParameter(operationalMetricEventReporter, "operationalMetricEventReporter");
        Lens2.checkNotNullParameter(businessMetricEventReporter, "businessMetricEventReporter");
        Lens2.checkNotNullParameter(wallClock, "wallClock");
        Lens2.checkNotNullParameter(systemClock, "systemClock");
        this.lensCore = lensCore;
        this.lensRepository = lensRepository;
        this.lensDownloadStatusProvider = lensDownloadStatusProvider;
        this.operationalMetricEventReporter = operationalMetricEventReporter;
        this.businessMetricEventReporter = businessMetricEventReporter;
        this.wallClock = wallClock;
        this.systemClock = systemClock;
        // Created before mergedStream so that the forwarding lambda can capture it.
        EventStream relay = this.relay = EventRelay.create().toSerialized();
        ValueConsumer3 defaultConsumer = ConsumerHelper.DEFAULT;
        // Events go both to the wrapped use case and to the local relay
        this.mergedStream = ConsumerHelper.merge(new ValueConsumer3[]{cameraUseCase.getConsumer(), value -> relay.onNext(value)});
        // defer postpones reading the relay until subscription, and share lets all subscribers use
        // a single subscription to that chain.
        this.lensStream = Observable2
                .defer(() -> observePlacements(this))
                .share()
                .mergeWith(cameraUseCase.getLensStream());
    }

    public static final BadgeState observePlacements(LensLatencyReporter lensLatencyReporter) {
        Lens2.checkNotNullParameter(lensLatencyReporter, "");
        Observable2 relay = lensLatencyReporter.relay;
        Lens2.checkNotNull(relay, "relay");
        // switchMapSingle drops the stream for an older placement as soon as a newer placement
        // arrives.
        return ZipHelper.wrap(relay.ofType(LensPlacement.class)
                .switchMapSingle(lensPlacement -> createLensStream(
                        lensLatencyReporter, (LensPlacement) lensPlacement))
                .doOnNext(lensProperties -> reportLensLatency(
                        lensLatencyReporter, (LensProperties) lensProperties)));
    }

    public static final BadgeState createLensStream(
            LensLatencyReporter lensLatencyReporter, LensPlacement lensPlacement) {
        Lens2.checkNotNullParameter(lensLatencyReporter, "");
        // Start time for the view-time measurement, taken when the placement is handled.
        long elapsed =
                lensLatencyReporter.wallClock.getElapsed(TimeUnit.MILLISECONDS);
        // Follows the current lens core session, keeps only the first applied result, and replays
        // it so that both the concat below and the buffer boundary in observeLensDownloads see the
        // same value.
        LazyObservable hasLensApplied = lensLatencyReporter.lensCore
                .switchMap(session -> observeLensApplied(lensLatencyReporter, lensPlacement, elapsed, (Context2) session))
                .take(1L)
                .replay()
                .lazy();
        // Looks the lens up by id, then watches its download status.
        Observable2 lensReadinessObservable = LensSelectors.fetchLens(
                        lensLatencyReporter.lensRepository,
                        lensPlacement.lensId)
                .flatMap(lens -> observeLensDownloads(
                        lensLatencyReporter,
                        hasLensApplied,
                        (InternalLens) lens));
        // Emits the lens id first, then the applied result, then the readiness data.
        return Observable2.concat(
                Observable2.just(lensPlacement.lensId), hasLensApplied, (StreamSource) lensReadinessObservable);
    }

    public static final boolean matchesLensEvent(LensPlacement lensPlacement, FilterEvent event) {
        // Only FiltersInitiated events count, matched on the lens id of their first filter
        // request; any other event returns false.
        if (event instanceof FiltersInitiated) {
            FilterRequest firstRequest = (FilterRequest) CollectionHelper.first(((FiltersInitiated) event).filterRequests);
            return Lens2.areEqual(firstRequest.lensId, lensPlacement.lensId);
        }
        return false;
    }

    public static final FloatPair computeViewTime(LensLatencyReporter lensLatencyReporter, long startTime, Boolean applied) {
        Lens2.checkNotNullParameter(lensLatencyReporter, "");
        // For example, a start of 1000 ms and a wall clock of 1850 ms give a view time of 850 ms.
        Long viewTime = lensLatencyReporter.wallClock.getElapsed(TimeUnit.MILLISECONDS) - startTime;
        return new FloatPair(applied, viewTime);
    }

    public static final FloatPair captureLensTimestamp(LensLatencyReporter lensLatencyReporter, Boolean ready) {
        Lens2.checkNotNullParameter(lensLatencyReporter, "");
        // Stamps a readiness flag with the current wall-clock time in milliseconds.
        Long timestamp = lensLatencyReporter.wallClock.getElapsed(TimeUnit.MILLISECONDS);
        return new FloatPair(ready, timestamp);
    }

    public static final void reportLensLatency(LensLatencyReporter lensLatencyReporter, LensProperties lensProperties) {
        Lens2.checkNotNullParameter(lensLatencyReporter, "");
        NonBlankString lensId = (NonBlankString) lensProperties.first;
        FloatPair applied = (FloatPair) lensProperties.second;
        Long viewTime = (Long) lensProperties.third;
        long elapsed = lensLatencyReporter.systemClock
                .getElapsed(TimeUnit.MILLISECONDS);

        Boolean lensApplied = (Boolean) applied.first;
        long latency = ((Number) applied.second).longValue();
        Lens2.checkNotNull(lensApplied, "lensApplied");
        // Only an applied lens records the second value of the pair as an apply-latency timer on
        // the operational reporter.
        if (lensApplied) {
            MetricsSink reporter = lensLatencyReporter.operationalMetricEventReporter;
            reporter.record(
                    new TimerMetric("lens.apply_lens_latency", elapsed, latency));
        }
        // When the lens was not applied, the second value of the pair stands in as view time; for
        // example, 80 ms then falls under the cutoff below and nothing is reported.
        if (!lensApplied) {
            viewTime = latency;
        }
        Lens2.checkNotNull(viewTime, "viewTimeMillis");
        // views shorter than 100 ms are not reported
        if (viewTime < 100L) {
            return;
        }
        // View time goes to the business reporter in seconds, so 2500 ms becomes 2.5.
        lensLatencyReporter.businessMetricEventReporter
                .record(new LensLatencyMetric(lensId.value, viewTime.longValue() / 1000.0, elapsed));
    }

    public static final BadgeState observeLensDownloads(
            LensLatencyReporter lensLatencyReporter,
            Observable2 hasLensApplied,
            InternalLens lens) {
        Lens2.checkNotNullParameter(lensLatencyReporter, "");
        LensDownloadStatusProvider statusProvider = lensLatencyReporter.lensDownloadStatusProvider;
        Lens2.checkNotNull(lens, "lens");
        // Statuses become ready flags and repeats are dropped, so downloading, downloading, ready
        // yields false then true. Each flag is timestamped and buffered until hasLensApplied
        // emits, and only that first buffer is used.
        return ((Observable2) statusProvider.invoke(lens))
                .map(status -> isReady((DownloadStatus) status))
                .distinctUntilChanged()
                .map(ready -> captureLensTimestamp(lensLatencyReporter, (Boolean) ready))
                .buffer(hasLensApplied)
                .map(timestamps -> IterableHelper.toObservable((Iterable) timestamps))
                .take(1L);
    }

    public static final BadgeState observeLensApplied(
            LensLatencyReporter lensLatencyReporter,
            LensPlacement lensPlacement,
            long startTime,
            Context2 lens) {
        Lens2.checkNotNullParameter(lensLatencyReporter, "");
        // Keeps matching lens events as true, stops once the relay sees a lens applied or removed
        // event, and emits false if nothing matched before then.
        Observable2 lensApplied = lens.getLensEvents().toObservable()
                .filter(event -> matchesLensEvent(lensPlacement, (FilterEvent) event))
                .map(event -> toApplied((FilterEvent) event))
                .takeUntil(lensLatencyReporter.relay.filter(event -> isLensEvent((LensEvent) event)))
                .defaultIfEmpty(Boolean.FALSE);

        // Each applied flag is paired with the view time measured from startTime.
        return lensApplied.map(
                applied -> computeViewTime(lensLatencyReporter, startTime, (Boolean) applied));
    }

    public static final Boolean isReady(DownloadStatus status) {
        // Only ReadyStatus counts as ready.
        return status instanceof ReadyStatus;
    }

    public static final Boolean toApplied(FilterEvent event) {
        // Any matching event counts as applied; its content is not inspected.
        return Boolean.TRUE;
    }

    public static final boolean isLensEvent(LensEvent event) {
        // Only these two relay event types end the wait for an applied event.
        return event instanceof LensAppliedEvent || event instanceof LensRemovedEvent;
    }

    @Override
    public final ValueConsumer3 getConsumer() {
        return this.mergedStream;
    }

    @Override
    public final Observable2 getLensStream() {
        return this.lensStream;
    }
}
