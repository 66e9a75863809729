/*
 * Installs a metadata playback delegate, built from the input sink, on the lens core's manager and
 * sets AR playback, insisting on the core's own thread. execute logs a marker and then calls
 * executeWithMetadata. toSingle2, toObservable4 and timeout wrap the operation for reactive
 * callers, and toSingle2 returns Unit2 directly once the owner is released. Elapsed milliseconds
 * go to the listeners only if at least one was registered when the run began; otherwise the clock
 * is never read.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;
import com.dalmenix.sdk.MetadataRecordingType;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import unnamed.*;

/**
 * Runs the metadata playback setup on the lens core thread and reports the elapsed time in
 * {@link TimeUnit#MILLISECONDS} to its listeners.
 */
public final class TracedOperation implements Flow {

    public final LensCore2 owner;
    /**
     * Copy-on-write, so listeners can be added or removed while a run is iterating over them.
     */
    public final CopyOnWriteArrayList<Listener> listeners;
    public final ElapsedTimeSource clock;
    public final QualifiedSchedulers trace;

    public TracedOperation(LensCore2 lensCore) {
        this.owner = lensCore;
        this.listeners = new CopyOnWriteArrayList<>();
        this.clock = lensCore.elapsedTimeSource();
        this.trace = lensCore.qualifiedSchedulers();
    }

    @Override
    public final Object apply(FilterInput input) {
        return execute((Object) input);
    }

    @Override
    public final Object execute(Object input) {

        String string = "LOOK:".concat("");
        TraceLogger.logger.log(string);

        try {
            return executeWithMetadata(input);
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.appendAll(StringConcat.concatStrings("Operation[name: ", "", ", defaultValue: "), Unit2.INSTANCE, ", trace: ", true, ']');
    }

    @Override
    public final Timer2 toSingle2(Object input) {
        // A released owner yields Unit2 without touching the core.
        if (owner.released) {
            return Timer2.of(Unit2.INSTANCE);
        }
        return Timer2.of(new UpstreamOperatorSubscriber(owner, this, input));
    }

    @Override
    public final Observable2 toObservable4(Object input) {
        return toSingle2(input).toObservable();
    }

    @Override
    public final Observable2 timeout(long duration, TimeUnit unit) {
        return Observable2.create(new SubscriptionRelay(this))
                .flatMap(new SourceMapperTimeout(duration, unit, this));
    }

    public final Object executeWithMetadata(Object input) {

        LensCore2 owner = this.owner;
        Unit2 unit2 = Unit2.INSTANCE;

        // Sampled once: if the list was empty at the start, neither clock read happens and nobody
        // is notified.
        boolean nonEmpty = !listeners.isEmpty();

        long started = nonEmpty ? clock.getElapsed(TimeUnit.MILLISECONDS) : 0L;

        Unit2 completed;
        // Both paths return Unit2.INSTANCE; a released owner only skips the manager setup.
        if (!owner.released) {

            ThreadHolder holder = owner.threadHolder;
            Task3 viewTask = (Task3) holder.lazyTask.getValue();

            // The manager may only be used from the thread owning viewTask; any other thread gets
            // an IllegalStateException with the expected id.
            if (viewTask.threadId != Thread.currentThread().getId()) {
                throw new IllegalStateException(StringFormatters.format(StringBuilderAppends.append(
                        StringBuilders.newBuilder("Called on a thread with id ["),
                        "] while expecting id ["), viewTask.threadId, ']'));
            }

            LSCoreManagerWrapper manager = viewTask.manager;

            ThreadHolder.attach(holder, manager);

            // The input must be a MetadataSink; anything else throws ClassCastException before the
            // delegate or playback type is set.
            MetadataSink sink = (MetadataSink) input;
            manager.setMetadataPlaybackDelegate(new MetadataPlaybackDelegateImpl(sink));

            manager.setMetadataPlaybackType(MetadataRecordingType.AR);

            completed = unit2;
        } else {
            completed = null;
        }

        if (completed != null) {
            unit2 = completed;
        }

        if (nonEmpty) {
            // E.g. a start of 1000 ms and an end of 1012 ms reports 12 to each listener.
            long elapsed = clock.getElapsed(TimeUnit.MILLISECONDS) - started;
            for (Listener listener : listeners) {
                listener.onElapsed(elapsed);
            }
        }

        return unit2;
    }
}
