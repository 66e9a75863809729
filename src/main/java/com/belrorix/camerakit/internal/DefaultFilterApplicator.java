/*
 * Resumes effect updates on a lens core as a traced operation that can also be timed, and exposes
 * it through the Flow interface. The apply and execute calls open a trace section and run
 * resumeFilterUpdates. That method checks the calling thread against the core task's thread, then
 * hands the request's effect to the native wrapper. toSingle and toObservable wrap the same work
 * in a FilterUpdateTask unless the host is released, and schedule builds a stream driven by a
 * timer. Durations are measured only while the shared listeners list is non-empty.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class DefaultFilterApplicator implements Flow {
    public final LensCore2 host;
    /**
     * Receives the elapsed milliseconds of each resumeFilterUpdates call; the copy-on-write list
     * allows adding listeners while another thread iterates it.
     */
    public final CopyOnWriteArrayList listeners;
    public final ElapsedTimeSource clock;
    public final QualifiedSchedulers dispatcher;

    @Override
    public final Signal toSingle(Object nonBlankString) {
        // Once the host is released no task is built, and the signal just carries Unit2.INSTANCE.
        if (!this.host.released) {
            return Signal.of(new FilterUpdateTask(this.host, this, nonBlankString));
        }
        return Signal.of(Unit2.INSTANCE);
    }

    @Override
    public final Observable2 toObservable(Object nonBlankString) {
        Observable2 observable = toSingle(nonBlankString).asObservable();
        Preconditions3.checkExpressionNotNull(observable, "toSingle(input).toObservable()");
        return observable;
    }

    @Override
    public final Observable2 schedule(long time, TimeUnit timeUnit) {
        Preconditions3.checkParameterNotNull(timeUnit, "timeUnit");
        // Values from FilterUpdatesSource are switch-mapped through a FilterUpdatesTimer built
        // from the given time and unit.
        return Observable2.create(new FilterUpdatesSource(this)).switchMap(new FilterUpdatesTimer(time, timeUnit, this));
    }

    @Override
    public final Object apply(FilterInput filterInput) {
        return execute((Object) filterInput);
    }

    @Override
    public final String toString() {
        return StringCloser.close(StringStarter.start("Operation[name: ", "DefaultFilterApplicator#resumeFilterUpdates",
                ", defaultValue: "), Unit2.INSTANCE, ", trace: ", true, ']');
    }

    @Override
    public final Object execute(Object nonBlankString) {
        // endSection runs in finally, so every beginSection is closed even when
        // resumeFilterUpdates throws.
        String section = Preconditions3.concat("DefaultFilterApplicator#resumeFilterUpdates", "LOOK:");
        TraceLogger.logger.beginSection(section);
        try {
            return resumeFilterUpdates(nonBlankString);
        } catch (Throwable e) {
            throw e;
        } finally {
            TraceLogger.logger.endSection();
        }
    }

    public DefaultFilterApplicator(LensCore2 lensCore2) {
        this.host = lensCore2;
        this.listeners = new CopyOnWriteArrayList<>();
        this.clock = lensCore2.clock();
        this.dispatcher = lensCore2.schedulers();
    }

    public final Object resumeFilterUpdates(Object nonBlankString) {
        Unit2 unit;
        Unit2 unit1 = Unit2.INSTANCE;
        // The clock is read only when a listener is registered; otherwise the start time stays 0
        // and nothing is measured.
        boolean timed = true ^ this.listeners.isEmpty();
        long millis = timed ? this.clock.getElapsed(TimeUnit.MILLISECONDS) : 0;
        if (!this.host.released) {
            CoreHolder core = this.host.core;
            Task3 task = (Task3) core.lazyState.getValue();
            // Work must run on the thread that owns the core task; any other thread gets an
            // IllegalStateException naming both thread ids.
            if (task.threadId != Thread.currentThread().getId()) {
                throw new IllegalStateException(StringFinisher.finish(ThreadLogUtil.appendThreadId(
                        StringBuilders.create("Called on a thread with id ["), "] while expecting id ["),
                        task.threadId, ']'));
            }
            LSCoreManagerWrapper wrapper = task.wrapper;
            CoreHolder.attach(core, wrapper);
            // The input must be an EffectRequest, or this cast throws ClassCastException.
            wrapper.resumeEffectUpdates(((EffectRequest) nonBlankString).effect);
            unit = unit1;
        } else {
            unit = null;
        }
        // Both branches return Unit2.INSTANCE: unit is either that instance or null, and null
        // leaves unit1 unchanged.
        if (unit != null) {
            unit1 = unit;
        }
        if (timed) {
            // Listeners are notified even when the host was released and no work ran; a start of
            // 1000 and an end of 1012 reports 12 ms.
            long millis2 = this.clock.getElapsed(TimeUnit.MILLISECONDS) - millis;
            for (Listener listener : (CopyOnWriteArrayList<Listener>) this.listeners) {
                listener.onElapsed(millis2);
            }
        }
        return unit1;
    }
}
