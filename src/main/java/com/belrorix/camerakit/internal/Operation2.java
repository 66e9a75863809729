/*
 * Flow step that has the lens core cache tracking data by timestamp, passing its input as a
 * Boolean, and reports the elapsed time to listeners. dispatch wraps the input in a task signal,
 * or in a unit signal once the pipeline is released. execute makes the core call directly and must
 * run on the core's owning thread. invoke and invokeWith route to execute, and toObservable10
 * routes to dispatch. The clock and schedulers are taken from the core at construction, and
 * listeners live in a copy-on-write list.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class Operation2 implements Flow {
    public final LensCore2 pipeline;
    /**
     * Copy-on-write, so the timing loop iterates a snapshot while listeners are added or removed.
     */
    public final CopyOnWriteArrayList listeners;
    public final Clock3 clock;
    public final QualifiedSchedulers metrics;

    @Override
    public final Signal dispatch(Object o) {
        // A released pipeline yields a unit signal and no task is created.
        return this.pipeline.released ? Signal.of(Unit2.INSTANCE) : Signal.of(new OperationTask(this.pipeline, this, o));
    }

    public final Object execute(Object p0) {
        LensCore2 pipeline = this.pipeline;
        Unit2 unit = Unit2.INSTANCE;
        // The clock is read only when there are listeners, so an empty list costs no clock calls.
        boolean z3 = !this.listeners.isEmpty();
        long z = z3 ? this.clock.now(TimeUnit.MILLISECONDS) : 0L;
        ThreadHolder threadHolder = pipeline.threadHolder;
        Unit2 requestInputProcessing;
        if (!pipeline.released) {
            Task3 task = (Task3) threadHolder.taskLazy.getValue();
            // The core may only be touched from the thread that owns it.
            if (task.threadId != Thread.currentThread().getId()) {
                // For example, a call from thread 12 when the core belongs to thread 7 fails here,
                // before the core is touched.
                throw new IllegalStateException(BuilderEnds.end(BuilderAppends.append(Builders.start("Called on a thread with id ["),
                        "] while expecting id ["), task.threadId, ']'));
            }
            LSCoreManagerWrapper coreManager = task.coreManager;
            // Attaching comes before the core call. The input must be a Boolean or the cast throws
            // ClassCastException.
            ThreadHolder.attach(threadHolder, coreManager);
            coreManager.cacheTrackingDataByTimestamp((Boolean) p0);
            requestInputProcessing = unit;
        } else {
            // The pipeline is released, so the core is not called and null marks the skip.
            requestInputProcessing = null;
        }
        // Either way the method returns unit, so the result does not show whether the core was
        // called.
        if (requestInputProcessing != null) {
            unit = requestInputProcessing;
        }
        if (z3) {
            // Elapsed milliseconds, for example 1005 - 1000 = 5, are reported after a released
            // skip too, but not when the thread check throws.
            long a = this.clock.now(TimeUnit.MILLISECONDS) - z;
            for (Listener a2 : (CopyOnWriteArrayList<Listener>) this.listeners) {
                a2.onElapsed(a);
            }
        }
        return unit;
    }

    @Override
    public final String toString() {
        return BuilderCloses.close(BuilderJoins.join("Operation[name: ", "", ", defaultValue: "),
                Unit2.INSTANCE, ", trace: ", false, ']');
    }

    public Operation2(LensCore2 lensCore2) {
        this.pipeline = lensCore2;
        this.listeners = new CopyOnWriteArrayList<>();
        // The clock and schedulers are captured once, from the core passed in.
        this.clock = lensCore2.clock();
        this.metrics = lensCore2.qualifiedSchedulers();
    }

    @Override
    public final Observable2 timeout(long j, TimeUnit timeUnit) {
        Intrinsics2.checkNotNullParameter(timeUnit, "timeUnit");
        return Observable2.defer(new SubscriberFactory(this)).switchMap(new MapOperator(j, timeUnit, this));
    }

    @Override
    public final Object invokeWith(FilterInput bb) {
        // Both invoke paths run synchronously on the caller's thread, which must be the core's
        // thread.
        return execute(bb);
    }

    @Override
    public final Object invoke(Object obj) {
        return execute(obj);
    }

    @Override
    public final Observable2 toObservable10(Object obj) {
        Observable2 observable = dispatch(obj).toObservable();
        Intrinsics2.checkNotNullExpressionValue(observable, "toSingle(input).toObservable()");
        return observable;
    }
}
