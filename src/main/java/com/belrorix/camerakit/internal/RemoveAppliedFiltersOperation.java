/*
 * Removes any complex effects applied to a filter session's core, marks the controller's effect
 * state as cleared, emits a removal event, and reports the elapsed time to any registered
 * observers. `run` does the work inside a trace section, and `apply` delegates to it. `toSingle`
 * and `toObservable` defer the work to a task, unless the session is already disposed. The result
 * is true when effects were removed, false when none were present, and the default value when the
 * session is disposed. The core must be used on the thread it is bound to, or `run` throws.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import unnamed.*;

public final class RemoveAppliedFiltersOperation implements FilterOperation {
    public final FilterSession filterSession;
    /**
     * Returned unchanged when the session is disposed; the constructor accepts it only as a
     * Boolean.
     */
    public final Object defaultValue;
    public final LensFilterController filterController;
    /**
     * Holds DurationObserver entries. The copy-on-write list lets `run` iterate over a snapshot
     * while observers are added or removed.
     */
    public final CopyOnWriteArrayList observers;
    public final Clock clock;
    public final WorkScheduler scheduler;

    @Override
    public final Object run(Object input) {
        String sectionName = Checks.concat("DefaultFilterApplicator#removeAppliedFilters", "LOOK:");
        Tracer.INSTANCE.beginSection(sectionName);
        try {
            FilterSession session = this.filterSession;
            Object result = this.defaultValue;
            boolean isEmpty = this.observers.isEmpty();
            boolean removed = true;
            boolean hasObservers = !isEmpty;
            // The clock is read only when someone is listening, so with no observers `start` stays
            // 0 and timing costs nothing.
            long start = hasObservers ? this.clock.now(TimeUnit.MILLISECONDS) : 0L;
            boolean active = !session.disposed;
            CoreHolder holder = session.coreHolder;
            Boolean outcome;
            if (active) {
                ThreadBoundCore bound = (ThreadBoundCore) holder.lazyCore.getValue();
                // The core is tied to one thread id; for example, if it is bound to thread 7 and
                // called from thread 9, this throws and names both ids.
                if ((bound.threadId == Thread.currentThread().getId() ? 1 : 0) == 0) {
                    throw new IllegalStateException("Called on a thread with id [" + Thread.currentThread().getId()
                            + "] while expecting id [" + bound.threadId + "]");
                }
                LSCoreManagerWrapper core = bound.core;
                CoreHolder.prepare(holder, core);
                if (core.hasComplexEffect()) {
                    LensFilterController controller = this.filterController;
                    EffectState cleared = EffectState.CLEARED;
                    // The cleared state is written under the controller's lock before the core
                    // drops its effects and before the event goes out.
                    ReentrantLock lock = controller.lock;
                    lock.lock();
                    try {
                        controller.effectState = cleared;
                    } finally {
                        lock.unlock();
                    }
                    core.removeAppliedComplexEffects();
                    this.filterController.eventSink.accept(ComplexEffectsRemoved.INSTANCE);
                } else {
                    // The core has no complex effect, so nothing is removed and the result becomes
                    // false.
                    removed = false;
                }
                outcome = removed;
            } else {
                // A disposed session leaves the core untouched; the null outcome keeps `result` at
                // `defaultValue`.
                outcome = null;
            }
            if (outcome != null) {
                result = outcome;
            }
            if (hasObservers) {
                // For example, a start of 1000 and an end of 1012 gives 12 ms, which is passed to
                // every observer. An exception thrown earlier skips this step.
                long duration = this.clock.now(TimeUnit.MILLISECONDS) - start;
                for (DurationObserver observer : (CopyOnWriteArrayList<DurationObserver>) this.observers) {
                    observer.onDuration(duration);
                }
            }
            return result;
        } catch (Throwable e) {
            throw e;
        } finally {
            Tracer.INSTANCE.endSection(sectionName);
        }
    }

    @Override
    public final Signal toSingle(Object input) {
        // Disposal is checked when the Signal is built: a disposed session yields the default at
        // once, otherwise the callable task runs the operation later.
        return filterSession.disposed ? Signal.just(defaultValue)
                : Signal.fromCallable(new RemoveAppliedFiltersTask(filterSession, this, input));
    }

    @Override
    public final String toString() {
        return TextJoin.of("Operation[name: ", "DefaultFilterApplicator#removeAppliedFilters", ", defaultValue: ")
                .append(defaultValue).append(", trace: ").append(true).append(']').toString();
    }

    @Override
    public final Object apply(OperationInput input) {
        return run((Object) input);
    }

    public RemoveAppliedFiltersOperation(FilterSession filterSession, Boolean defaultValue, LensFilterController filterController) {
        this.filterSession = filterSession;
        this.defaultValue = defaultValue;
        this.filterController = filterController;
        this.observers = new CopyOnWriteArrayList<>();
        this.clock = filterSession.clock();
        this.scheduler = filterSession.scheduler();
    }

    @Override
    public final Observable2 applyWithTimeout(long timeout, TimeUnit timeUnit) {
        Checks.checkNotNullParameter(timeUnit, "timeUnit");
        // The source produces the operation's result, and the composed transformer applies the
        // given timeout to it.
        return Observable2.create(new RemoveAppliedFiltersSource(this))
                .compose(new RemoveAppliedFiltersTimeout(timeout, timeUnit, this));
    }

    @Override
    public final Observable2 toObservable(Object input) {
        Observable2 observable = toSingle(input).toObservable();
        Checks.checkNotNullExpressionValue(observable, "toSingle(input).toObservable()");
        return observable;
    }
}
