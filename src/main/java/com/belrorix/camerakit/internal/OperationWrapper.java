package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import unnamed.*;

/**
 * A flow that adds recorded tracking data to the lens core. It can be executed through [toSingle6]
 * or [toObservable].
 */
public final class OperationWrapper implements Flow {
    public final LensCore2 lensCore;
    public final CopyOnWriteArrayList subscribers;
    public final ElapsedTimeSource elapsedTimeSource;
    public final QualifiedSchedulers schedulers;

    public OperationWrapper(LensCore2 lensCore) {
        this.lensCore = lensCore;
        subscribers = new CopyOnWriteArrayList();
        this.elapsedTimeSource = lensCore.getElapsedTimeSource();
        this.schedulers = lensCore.getSchedulers();
    }

    /**
     * Returns a [Signal] that executes this flow on the given [input], or completes at once when the
     * lens core is disposed.
     */
    @Override
    public final Signal toSingle6(Object input) {
        return this.lensCore.disposed ? Signal.just(Unit2.INSTANCE) : Signal.just(new ThreadedSubscriber(this.lensCore, this, input));
    }

    /**
     * @param period the period of time by which successive execution attempts will be scheduled.
     * @param timeUnit the time unit of [period].
     */
    @Override
    public final Observable2 toObservable8(long period, TimeUnit timeUnit) {
        Preconditions3.checkNotNullParameter(timeUnit, "timeUnit");
        return Observable2.create(new DisposableAttacher(this)).transform(new PeriodicTimerMapper(period, timeUnit, this));
    }

    @Override
    public final Object apply(LensValue value) {
        return invoke(value);
    }

    @Override
    public final Object invoke(Object input) {
        String tagLk = Preconditions3.stringPlus("", "LOOK:");
        TraceLogger.logger.log(tagLk);
        try {
            return execute(input);
        } finally {
        }
    }

    @Override
    public final Observable2 toObservable(Object input) {
        Observable2 observable = toSingle6(input).toObservable();
        Preconditions3.checkNotNullExpressionValue(observable, "toSingle(input).toObservable()");
        return observable;
    }

    /**
     * Runs the actual operation.
     *
     * Must be called on the lens core thread, otherwise an [IllegalStateException] is thrown.
     * Listeners are told how long the operation took.
     */
    public final Object execute(Object input) {
        Unit2 output;

        LensCore2 lensCore2 = this.lensCore;
        Unit2 self = Unit2.INSTANCE;

        boolean hasListeners = !this.subscribers.isEmpty();
        long startMs = hasListeners ? this.elapsedTimeSource.getElapsed(TimeUnit.MILLISECONDS) : 0;
        boolean onCurrentThread = !lensCore2.disposed;
        if (onCurrentThread) {
            ThreadHolder holder = lensCore2.threadHolder;

            Task3 task = ((Task3) holder.task.getValue());
            boolean isThreadSafe = (task.threadId == Thread.currentThread().getId());
            if (isThreadSafe) {
                LSCoreManagerWrapper manager = task.coreManager;
                ThreadHolder.bind(holder, manager);

                manager.addRecordedTrackingDataWithPath(TrackingDataPaths.pathOf((TrackingDataInput) input));
                manager.setFrameTimestampCorrectionEnabled(false);
                output = self;

            } else {
                throw new IllegalStateException(MessageFormat2.build(ThreadLogUtil.appendThreadId(StringBuilders.newBuilder("Called on a thread with id ["), "] while expecting id ["), task.threadId, ']'));
            }
        } else {
            output = null;
        }
        if (output == null) {
            output = self;
        }
        if (hasListeners) {
            long endMs;
            endMs = this.elapsedTimeSource.getElapsed(TimeUnit.MILLISECONDS);
            long elapsedMs = endMs - startMs;
            CopyOnWriteArrayList subscribers = this.subscribers;
            for (Object subscriber : subscribers) {
                ((Listener) subscriber).onExecuted(elapsedMs);
            }
        }
        return output;
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.appendAll(StringConcat.concatStrings("Operation[name: ", "", ", defaultValue: "), Unit2.INSTANCE, ", trace: ", true, ']');
    }
}
