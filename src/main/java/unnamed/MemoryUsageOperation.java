/*
 * Wraps one read of the core manager's memory estimate as an operation that can run directly or be
 * turned into LensNvResult and Observable2 forms. measure does the work: it reads the estimate on
 * the core's thread and falls back to defaultValue when the graph is disposed or the estimate is
 * null. It also times the read for any DurationListeners. toSingle returns the default at once
 * when the owner is disposed, and resolveWithTimeout builds a stream from SubscribeWithEmitter
 * with TimedRetryMapper applied.
 */
package unnamed;

import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class MemoryUsageOperation implements RequestResolver {
    public final boolean checkThread;
    public final Object defaultValue;
    public final CopyOnWriteArrayList<DurationListener> listeners;
    public final String name;
    public final ComponentGraph owner;
    public final MediaComponent scheduler;
    public final boolean traceEnabled;
    public final TimeConverter clock;

    public MemoryUsageOperation(final ComponentGraph owner, final String name, final Object defaultValue) {
        super();
        this.owner = owner;
        // This constructor fixes both traceEnabled and checkThread to true.
        this.traceEnabled = true;
        this.name = name;
        this.checkThread = true;
        this.defaultValue = defaultValue;
        this.listeners = new CopyOnWriteArrayList<>();
        final TimeConverter settings = owner.settings;
        this.clock = settings;
        final MediaComponent appComponent = owner.appComponent;
        this.scheduler = appComponent;
    }

    // Reads the core's memory estimate and reports the elapsed time to the listeners, if any.
    public final Object measure() {
        // Listeners are checked once, up front. If the list is empty at the start, the clock is
        // never read, and a listener added during the call gets no report.
        final boolean empty = this.listeners.isEmpty();
        long duration;
        if (!empty) {
            duration = this.clock.getDuration(TimeUnit.MILLISECONDS);
        } else {
            duration = 0;
        }
        final ComponentGraph owner = this.owner;
        final boolean checkThread = this.checkThread;
        Object memoryUsageEstimation;
        if (!owner.disposed) {
            final EffectThreadHolder sessionHolder = owner.sessionHolder;
            final CoreManagerHolder coreManagerHolder = sessionHolder.lazyHolder.getValue();
            // With checkThread on, a call from any thread other than the one recorded in
            // CoreManagerHolder throws IllegalStateException naming both thread ids.
            if (checkThread && coreManagerHolder.threadId != Thread.currentThread().getId()) {
                throw new IllegalStateException("Called on a thread with id [" + Thread.currentThread().getId() + "] while expecting id [" + coreManagerHolder.threadId + ']');
            }
            final LSCoreManagerWrapper coreManager = coreManagerHolder.coreManager;
            if (checkThread) {
                EffectThreadHolder.bind(sessionHolder, coreManager);
            }
            memoryUsageEstimation = coreManager.getMemoryUsageEstimation();
        }
        else {
            memoryUsageEstimation = null;
        }
        Object defaultValue;
        // A null estimate and a disposed owner both yield defaultValue, so callers only see null
        // when defaultValue itself is null.
        if ((defaultValue = memoryUsageEstimation) == null) {
            defaultValue = this.defaultValue;
        }
        if (!empty) {
            // Millisecond difference from the same clock: a start of 1200 and an end of 1215
            // report 15 to every listener.
            final long elapsed = this.clock.getDuration(TimeUnit.MILLISECONDS) - duration;
            for (final DurationListener listener : this.listeners) {
                listener.onDuration(elapsed);
            }
        }
        return defaultValue;
    }

    @Override
    public final LensNvResult toSingle(final Object o) {
        // The disposed check runs when the single is built; a disposed owner gives the default
        // without creating a callable.
        if (this.owner.disposed) {
            return LensNvResult.just(this.defaultValue);
        }
        return LensNvResult.fromCallable(new MemoryUsageCallable(this, o));
    }

    @Override
    public final Object execute(final Object o) {
        // The argument is ignored; every call makes a fresh measurement.
        return this.measure();
    }

    @Override
    public final Observable2 toObservable(final Object o) {
        return this.toSingle(o).toObservable();
    }

    @Override
    public final Observable2<LoadedAsset> resolveWithTimeout(final long n, final TimeUnit timeUnit) {
        return Observable2.create(new SubscribeWithEmitter(this)).flatMap(new TimedRetryMapper(this, n, timeUnit));
    }

    @Override
    public final String toString() {
        // Produces text such as Operation[name: x, defaultValue: 0, trace: true].
        final StringBuilder append = new StringBuilder().append("Operation[name: ").append(this.name).append(", ").append("defaultValue: ").append(this.defaultValue).append(", ").append("trace: ");
        return (append.append(this.traceEnabled) + "]");
    }
}
