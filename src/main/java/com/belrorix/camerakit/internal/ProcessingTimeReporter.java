/*
 * Reports lens processing time as timer metrics. start subscribes to the lens observable and, for
 * each Context2, builds a timing stream with timingsFlow. That stream waits for the room's first
 * preview event, then switches to the video-recording stream and merges two timing streams built
 * by ObserveTimingsFunction, flagged TRUE and FALSE. Every Pair2 that arrives becomes a
 * lens.processing_time metric with the clock's elapsed time, the rounded sample and an
 * is_recording tag. Only clock is null-checked in the constructor.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class ProcessingTimeReporter implements Provider2 {
    public final Observable2 lensObservable;
    public final Observable2 recordingObservable;
    public final MetricsSink analytics;
    public final ElapsedTimeSource clock;

    public ProcessingTimeReporter(Observable2 lensObservable, Observable2 recordingObservable, MetricsSink analytics, ElapsedTimeSource clock) {
        Intrinsics2.checkNotNullParameter(clock, "clock");
        this.lensObservable = lensObservable;
        this.recordingObservable = recordingObservable;
        this.analytics = analytics;
        this.clock = clock;
    }

    @Override
    public final Releasable2 start() {
        Releasable2 subscription = lensObservable.flatMap((room) -> timingsFlow(this, (Context2) room)).subscribe((e) -> reportTiming(this, (Pair2) e));
        return subscription;
    }

    // After the first preview event, merges the recording and preview timing streams.
    public static final BadgeState timingsFlow(ProcessingTimeReporter this$0, Context2 room) {
        Intrinsics2.checkNotNullParameter(this$0, "");
        // Both mapped streams are built once per room and handed to ObserveTimingsFunction, so
        // every observeTimings call reuses the same two streams.
        CachedObservable videoRecordingEvents = room.events().toObservable().map((input) -> isVideoEvent((AbstractHolder2) input)).share().replay().cache();
        CachedObservable lensCoreRecordingTimings = this$0.recordingObservable.map((input) -> isLensCoreEvent((CoreEvent) input)).share().replay().cache();
        BiFunction2 observeTimings = new ObserveTimingsFunction(lensCoreRecordingTimings, room, videoRecordingEvents);
        // Because of take(1), only the first preview event in a room starts the timing streams,
        // and later preview events are ignored.
        return room.events().toObservable()
                .filter((input) -> isPreviewEvent((AbstractHolder2) input))
                .take(1)
                .switchMap((input) -> pickLatest(videoRecordingEvents, (Observable2) input))
                .flatMap((input) -> observeTimings(observeTimings, (AbstractHolder2) input));
    }

    @Override
    public final Observable2 get() {
        // Wraps this provider itself as an observable.
        return ObservableHelper.asObservable(this);
    }

    public static final void reportTiming(ProcessingTimeReporter this$0, Pair2 timing) {
        Intrinsics2.checkNotNullParameter(this$0, "");
        boolean isRecording = (Boolean) timing.first;
        TimingSample timingSample = (TimingSample) timing.second;
        MetricsSink analytics = this$0.analytics;
        // The metric pairs the clock's current elapsed milliseconds with the sample. A NaN sample
        // throws before anything is recorded; other values round half up, so 12.5 gives 13 and
        // 12.4 gives 12.
        long elapsed = this$0.clock.getElapsed(TimeUnit.MILLISECONDS);
        double d = timingSample.value;
        if (Double.isNaN(d)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        long roundToLong = Math.round(d);
        analytics.record(new TimerMetric("lens.processing_time", elapsed, roundToLong).withTag("is_recording", String.valueOf(isRecording)));
    }

    /**
     * Ignores the preview event and always returns the same video-recording stream, so the preview
     * event only decides when that stream starts.
     */
    public static final BadgeState pickLatest(Observable2 $videoRecordingEvents, Observable2 previewEvent) {
        return $videoRecordingEvents;
    }

    public static final Boolean isLensCoreEvent(CoreEvent input) {
        boolean z = input instanceof LensCoreEvent;
        return z;
    }

    /**
     * True for TurnedOffFilterState or ArTarget events and false for all others, including null.
     */
    public static final Boolean isVideoEvent(AbstractHolder2 input) {
        boolean z = input instanceof TurnedOffFilterState || input instanceof ArTarget;
        return z;
    }

    public static final boolean isPreviewEvent(AbstractHolder2 it) {
        boolean z = it instanceof EventA;
        return z;
    }

    /**
     * The event argument is unused. Each call asks the shared function for a TRUE-flagged and a
     * FALSE-flagged stream with their labels and merges them, so values from both arrive
     * interleaved.
     */
    public static final BadgeState observeTimings(BiFunction2 $observeTimings, AbstractHolder2 it) {
        Intrinsics2.checkNotNullParameter($observeTimings, "$observeTimings");
        return Observable2
                .merge(
                        (BadgeState) $observeTimings.apply(Boolean.TRUE, "videoRecordingTimings"),
                        (BadgeState) $observeTimings.apply(Boolean.FALSE, "previewTimings")
                );
    }
}
