/*
 * Exposes a lens core's memory-usage estimate as an operation that can be run directly, as a
 * Single, as an Observable or through a timeout stream. execute queries the core on the thread the
 * core is bound to. It falls back to the default value when the core is released or reports no
 * estimate. Registered duration listeners receive the time each direct query took, read from the
 * core's clock. toSingle and observe route the query through MemoryEstimateSupplier instead of
 * execute.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class EstimatedMemoryOperation implements LensOperation2 {
    public final LensCore2 session;
    public final Object defaultValue;
    /**
     * Duration listeners; the copy-on-write list lets execute iterate them without locking.
     */
    public final CopyOnWriteArrayList listeners;
    public final Clock clock;
    public final Clock2 scheduler;

    @Override public final Observable2 timeout(long j, TimeUnit timeUnit) {
        Intrinsics2.checkNotNullParameter(timeUnit, "timeUnit");
        // This method only checks timeUnit and chains TimeoutSource with TimeoutMapper through
        // switchMap; the timeout behaviour itself lives in those two classes.
        return Observable2.create(new TimeoutSource(this)).switchMap(new TimeoutMapper(j, timeUnit, this));
    }

    public EstimatedMemoryOperation(LensCore2 lensCore, Integer defaultValue) {
            session = lensCore;
        this.defaultValue = defaultValue;
            listeners = new CopyOnWriteArrayList<>();
        clock = lensCore.clock();
        scheduler = lensCore.scheduler();
    }

    @Override public final Object execute(Object input) {
        String section = Intrinsics2.stringPlus("DefaultMemoryMonitor#estimatedMemoryUsage", "LOOK:");
        Tracer.instance.begin(section);
        try {
            LensCore2 session = this.session;
            Object result = this.defaultValue;
            // The clock is read only when at least one listener will receive the duration, so
            // untimed calls skip both clock reads.
            boolean timed = !this.listeners.isEmpty();
            long start = timed ? clock.now(TimeUnit.MILLISECONDS) : 0L;
            boolean active = !session.released;
            CoreHolder holder = session.holder;
            Integer estimation;
            if (active) {
                CoreThreadBinding binding = (CoreThreadBinding) holder.binding.getValue();
                // The core may only be queried from the thread it is bound to
                if (binding.threadId != Thread.currentThread().getId()) {
                    throw new IllegalStateException("Called on a thread with id [" + Thread.currentThread().getId()
                            + "] while expecting id [" + binding.threadId + "]");
                }
                LSCoreManagerWrapper wrapper = binding.wrapper;
                CoreHolder.verify(holder, wrapper);
                estimation = wrapper.getMemoryUsageEstimation();
            } else {
                estimation = null;
            }
            // A null estimate, whether from a released core or from the wrapper itself, leaves
            // defaultValue as the result.
            if (estimation != null) {
                result = estimation;
            }
            if (timed) {
                long elapsed = clock.now(TimeUnit.MILLISECONDS) - start;
                for (DurationListener listener : (CopyOnWriteArrayList<DurationListener>) this.listeners) {
                    listener.onDuration(elapsed);
                }
            }
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override public final Single2 toSingle(Object input) {
        // A released core short-circuits to a Single of the default without touching the core;
        // otherwise the query is wrapped in MemoryEstimateSupplier.
        return session.released ? Single2.just(defaultValue) : Single2.fromCallable(new MemoryEstimateSupplier(session, this, input));
    }

    @Override public final Observable2 observe(Object input) {
        Observable2 observable = toSingle(input).toObservable();
        Intrinsics2.checkNotNullExpressionValue(observable, "toSingle(input).toObservable()");
        return observable;
    }

    @Override public final Object invoke(OperationInput input) {
        return execute((Object) input);
    }

    @Override public final String toString() {
        return "Operation[name: " + "DefaultMemoryMonitor#estimatedMemoryUsage" + ", defaultValue: " + defaultValue + ", trace: " + true + ']';
    }
}
