/*
 * Suspends effect updates on a filter session's core for the string carried by a NonBlankString
 * input, always returning the shared Unit2 instance. `run` wraps `suspendUpdates` in a trace
 * section, and `apply` delegates to `run`. `toSingle` and `toObservable` defer the call to a task
 * unless the session is disposed. The core must be used on its bound thread, and elapsed time is
 * reported to any registered observers.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class SuspendFilterUpdatesOperation implements FilterOperation {
    public final FilterSession filterSession;
    public final CopyOnWriteArrayList observers;
    public final Clock clock;
    public final WorkScheduler scheduler;

    @Override
    public final Signal toSingle(Object input) {
        return filterSession.disposed ? Signal.just(Unit2.INSTANCE)
                : Signal.fromCallable(new SuspendFilterUpdatesTask(filterSession, this, input));
    }

    /**
     * Expects `input` to be a NonBlankString; any other type fails the cast below with
     * ClassCastException. A disposed session skips the core call but still reports timing.
     */
    public final Object suspendUpdates(Object input) {
        FilterSession session = this.filterSession;
        Unit2 result = Unit2.INSTANCE;
        boolean isEmpty = this.observers.isEmpty();
        // The value the thread check yields when the ids match; a result of 0 means a thread
        // mismatch.
        int expected = 1;
        boolean hasObservers = !isEmpty;
        long start = hasObservers ? clock.now(TimeUnit.MILLISECONDS) : 0L;
        boolean active = !session.disposed;
        CoreHolder holder = session.coreHolder;
        Unit2 outcome;
        if (active) {
            ThreadBoundCore bound = (ThreadBoundCore) holder.lazyCore.getValue();
            // If the current thread id differs from the bound id, the check yields 0 and this
            // throws, quoting the bound id.
            if ((bound.threadId != Thread.currentThread().getId() ? 0 : expected) == 0) {
                throw new IllegalStateException(TextFinishLong.finish(TextAppend.append(TextStart.of("Called on a thread with id ["),
                        "] while expecting id ["), bound.threadId, ']'));
            }
            LSCoreManagerWrapper core = bound.core;
            CoreHolder.prepare(holder, core);
            // The cast happens only on an active session, so a disposed session accepts any input.
            core.suspendEffectUpdates(((NonBlankString) input).value);
            outcome = result;
        } else {
            outcome = null;
        }
        if (outcome != null) {
            result = outcome;
        }
        // Observers are notified even when the session was disposed, but not when the core call
        // threw.
        if (hasObservers) {
            long duration = clock.now(TimeUnit.MILLISECONDS) - start;
            for (DurationObserver observer : (CopyOnWriteArrayList<DurationObserver>) this.observers) {
                observer.onDuration(duration);
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        return TextFinishEntry.finish(TextJoin.of("Operation[name: ", "DefaultFilterApplicator#suspendFilterUpdates", ", defaultValue: "),
                Unit2.INSTANCE, ", trace: ", true, ']');
    }

    public SuspendFilterUpdatesOperation(FilterSession filterSession) {
        this.filterSession = filterSession;
        this.observers = new CopyOnWriteArrayList<>();
        this.clock = filterSession.clock();
        this.scheduler = filterSession.scheduler();
    }

    @Override
    public final Observable2 applyWithTimeout(long timeout, TimeUnit timeUnit) {
        Checks.checkNotNullParameter(timeUnit, "timeUnit");
        return Observable2.create(new SuspendFilterUpdatesSource(this))
                .compose(new SuspendFilterUpdatesTimeout(timeout, timeUnit, this));
    }

    @Override
    public final Object apply(OperationInput input) {
        return run((Object) input);
    }

    @Override
    public final Object run(Object input) {
        // The same section name is ended in `finally`, so the trace section closes even when
        // `suspendUpdates` throws.
        String sectionName = Checks.concat("DefaultFilterApplicator#suspendFilterUpdates", "LOOK:");
        Tracer.INSTANCE.beginSection(sectionName);
        try {
            return suspendUpdates(input);
        } catch (Throwable e) {
            throw e;
        } finally {
            Tracer.INSTANCE.endSection(sectionName);
        }
    }

    @Override
    public final Observable2 toObservable(Object input) {
        Observable2 observable = toSingle(input).toObservable();
        Checks.checkNotNullExpressionValue(observable, "toSingle(input).toObservable()");
        return observable;
    }
}
