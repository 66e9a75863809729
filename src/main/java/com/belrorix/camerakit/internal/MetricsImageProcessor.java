/*
 * Wraps another ImageProcessor and reports a SnapCreateEvent to the metrics sink each time a
 * tracked connection is closed. Each tracked connection subscribes to the lens state stream to
 * remember the last loaded lens and starts a wall-clock timer. On close it disposes the
 * subscription, closes the inner connection, then reports elapsed seconds, camera facing, media
 * type and lens id. Non-frame inputs are kept in connectedInputs, so output connections can read
 * the camera facing of the earliest input still connected.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class MetricsImageProcessor implements ImageProcessor {

    public final Context2 lensSource;
    public final ImageProcessor processor;
    public final MetricsSink metricReporter;
    public final ElapsedTimeSource wallClock;
    public final ElapsedTimeSource systemClock;
    /**
     * Maintains currently connected inputs, indexed by corresponding connections.
     */
    public final LinkedHashMap<Closeable, Input> connectedInputs = new LinkedHashMap<>();

    public MetricsImageProcessor(
            CameraLifecycleListener lensSource,
            LensImageProcessor processor,
            MetricsSink metricReporter,
            ElapsedTimeSource wallClock,
            ElapsedTimeSource systemClock) {
        Intrinsics2.checkParameterNotNull(metricReporter, "businessMetricEventReporter");
        Intrinsics2.checkParameterNotNull(wallClock, "wallClock");
        Intrinsics2.checkParameterNotNull(systemClock, "systemClock");

        this.lensSource = lensSource;
        this.processor = processor;
        this.metricReporter = metricReporter;
        this.wallClock = wallClock;
        this.systemClock = systemClock;
    }

    @Override
    public Closeable observeRequiredCapabilities(Consumer onCapabilitiesRequested) {
        Intrinsics2.checkParameterNotNull(onCapabilitiesRequested, "onCapabilitiesRequested");
        return processor.observeRequiredCapabilities(onCapabilitiesRequested);
    }

    @Override
    public Closeable connectInput(Input input) {
        Intrinsics2.checkParameterNotNull(input, "input");
        // Delegates to the two-argument form, passing NoOpScheduler.INSTANCE as the options set.
        return connectInput(input, NoOpScheduler.INSTANCE);
    }

    @Override
    public Closeable connectInput(Input input, Set options) {
        Intrinsics2.checkParameterNotNull(input, "input");
        Intrinsics2.checkParameterNotNull(options, "options");
        if (input instanceof FrameInput) {

            // Frame inputs are timed and reported when closed, but they are never added to
            // connectedInputs, so they never set the camera facing of an output.
            long static_startMs = wallClock.getElapsed(TimeUnit.MILLISECONDS);
            final Closeable connectInputCloseable = processor.connectInput(input, options);
            // A Box is used because the lambda cannot reassign a captured local; it holds
            // EmptyLensId until the first lens-state event arrives.
            final Box mutableLensId = new Box();
            mutableLensId.value = EmptyLensId.INSTANCE;

            final Result2 lensLoadedSubscriptionRef = lensSource.lensState().observe().subscribe((ValueConsumer3)
                    lensLoadedEvent -> {
                        // Every event overwrites the value, so an event that is not a
                        // LensLoadedEvent resets it to EmptyLensId and the close then reports no
                        // lens.
                        mutableLensId.value = lensLoadedEvent instanceof LensLoadedEvent
                                ? ((LensLoadedEvent) lensLoadedEvent).lensId
                                : EmptyLensId.INSTANCE;
                    });

            return () -> {
                lensLoadedSubscriptionRef.dispose();
                connectInputCloseable.close();
                // Elapsed time is measured after the inner close and reported in seconds, so 2500
                // ms becomes 2.5.
                final long input_closeMs = wallClock.getElapsed(TimeUnit.MILLISECONDS) - static_startMs;
                // Only a KnownLensId contributes its value; any other holder is reported as null.
                final Object lensId = mutableLensId.value;
                metricReporter.report(
                        new SnapCreateEvent(
                                CameraFacingMapper.fromInput(input),
                                input_closeMs / 1000.0,
                                MediaType.IMAGE,
                                lensId instanceof KnownLensId ? ((KnownLensId) lensId).value : null,
                                systemClock.getElapsed(TimeUnit.MILLISECONDS)));
            };
        } else {
            final Closeable connectInputCloseable = processor.connectInput(input, options);
            // The inner Closeable is the key, so the close lambda can check that this exact pair
            // is still registered; every read and write of the map is done while holding its
            // monitor.
            synchronized (connectedInputs) {
                connectedInputs.put(connectInputCloseable, input);
            }
            return () -> {
                synchronized (connectedInputs) {
                    final Input connectedInput = connectedInputs.remove(connectInputCloseable);
                    // The entry is removed before the inner close, so a second close of this
                    // Closeable finds no entry and gets null back from remove.
                    if (!Intrinsics2.areEqual(connectedInput, input)) {
                        throw new IllegalStateException("Expected ["
                                + input
                                + "] to be connected by ["
                                + connectInputCloseable
                                + "] but got ["
                                + connectedInput
                                + "]");
                    }
                }
                connectInputCloseable.close();
            };
        }
    }

    @Override
    public Closeable connectOutput(Output output) {
        Intrinsics2.checkParameterNotNull(output, "output");
        return connectOutput(output, NoOpScheduler.INSTANCE);
    }

    @Override
    public Closeable connectOutput(Output output, Set options) {
        Intrinsics2.checkParameterNotNull(output, "output");
        Intrinsics2.checkParameterNotNull(options, "options");
        final Closeable connectOutputCloseable = processor.connectOutput(output, options);
        final Output.Purpose purpose = output.getPurpose();
        // Preview outputs are returned unwrapped, with no timer, no lens subscription and no
        // metric.
        if (purpose == Output.Purpose.PREVIEW) {
            return connectOutputCloseable;
        }
        long static_processorToOutputStartMs = wallClock.getElapsed(TimeUnit.MILLISECONDS);
        final Box mutableLensId = new Box();
        mutableLensId.value = EmptyLensId.INSTANCE;
        final Result2 lensLoadedSubscriptionRef = lensSource.lensState().observe().subscribe((ValueConsumer3)
                lensLoadedEvent -> {
                    mutableLensId.value = lensLoadedEvent instanceof LensLoadedEvent
                            ? ((LensLoadedEvent) lensLoadedEvent).lensId
                            : EmptyLensId.INSTANCE;
                });
        CameraFacing cameraFacingAtStart;
        synchronized (connectedInputs) {
            // Facing is captured at connect time, not at close; the map keeps insertion order, so
            // this is the earliest input still connected, or UNKNOWN when none is.
            final Input currentInput = (Input) CollectionHelper.firstOrNull(connectedInputs.values());
            if (currentInput == null) {
                cameraFacingAtStart = CameraFacing.UNKNOWN;
            } else {
                cameraFacingAtStart = CameraFacingMapper.fromInput(currentInput);
            }
        }
        MediaType mediaType;
        // Only RECORDING and SNAPSHOT are reported, as video and image; any other non-preview
        // purpose throws.
        switch (purpose) {
            case RECORDING:
                mediaType = MediaType.VIDEO;
                break;
            case SNAPSHOT:
                mediaType = MediaType.IMAGE;
                break;
            default:
                throw new IllegalStateException(Intrinsics2.withPrefix(purpose, "Unexpected output purpose to report: "));
        }
        return () -> {
            lensLoadedSubscriptionRef.dispose();
            connectOutputCloseable.close();
            // Same close order as for frame inputs: stop tracking the lens, close the inner
            // output, then time and report.
            final long onOutputCloseTimeMs = wallClock.getElapsed(TimeUnit.MILLISECONDS) - static_processorToOutputStartMs;
            final Object lensId = mutableLensId.value;
            metricReporter.report(
                    new SnapCreateEvent(
                            cameraFacingAtStart,
                            onOutputCloseTimeMs / 1000.0,
                            mediaType,
                            lensId instanceof KnownLensId ? ((KnownLensId) lensId).value : null,
                            systemClock.getElapsed(TimeUnit.MILLISECONDS)));
        };
    }
}
