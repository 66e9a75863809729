/*
 * Runs a category activation request against a native core session, falling back to a fixed
 * default value when the feature has been disposed. toSingle and toObservable defer the work to an
 * ActivationCallable, while execute wraps perform in a trace section. perform checks it is on the
 * core's bound thread, prepares the session, submits the request, and reports elapsed milliseconds
 * to any registered listeners.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class TrackerActivation implements Flow {

    public final LensCore2 feature;
    public final Object defaultValue;
    public final CopyOnWriteArrayList listeners;
    public final ElapsedTimeSource clock;
    public final QualifiedSchedulers activationScheduler;

    /**
     * The clock and schedulers are taken from the feature once, here, and reused for every call.
     */
    public TrackerActivation(LensCore2 feature, Boolean defaultValue) {
        this.feature = feature;
        this.defaultValue = defaultValue;
        this.listeners = new CopyOnWriteArrayList();
        this.clock = feature.getClock();
        this.activationScheduler = feature.getSchedulers();
    }

    @Override
    public final Observable2 withInterval(long interval, TimeUnit timeUnit) {
        final Observable2 interrupter = Observable2.create(new ListenerSource(this));
        return interrupter.switchMap(new IntervalMapper(interval, timeUnit, this));
    }

    @Override
    public final Signal toSingle(Object request) {
        // Disposal is checked when the Signal is built, and perform checks it again when it runs.
        if (feature.disposed) {
            return Signal.just(defaultValue);
        } else {
            return Signal.fromCallable(new ActivationCallable(feature, this, request));
        }
    }

    @Override
    public final Observable2 toObservable(Object input) {
        Observable2 observable = toSingle(input).toObservable();
        return observable;
    }

    @Override
    public final Object execute(OperationInput input) {
        return execute((Object) input);
    }

    @Override
    public final Object execute(Object input) {
        String name = AnalyticsEventsMetadata.concat("DefaultTracker#activate", "LOOK:");
        TraceLogger.INSTANCE.beginSection(name);
        try {
            return perform(input);
        } catch (Throwable throwable) {
            throw throwable;
        } finally {
            // Ending the section in finally keeps each beginSection paired, even when perform
            // throws.
            TraceLogger.INSTANCE.endSection();
        }
    }

    public final Object perform(Object input) {
        LensCore2 feature = this.feature;
        Object result = this.defaultValue;
        // Elapsed time is only measured when someone listens for it.
        boolean timed = !this.listeners.isEmpty();
        long start = timed ? this.clock.now(TimeUnit.MILLISECONDS) : 0L;
        boolean active = !feature.disposed;
        LensCoreSession session = feature.session;
        Boolean activated;
        if (active) {
            ThreadBoundCore core = (ThreadBoundCore) session.core.getValue();
            // The core is bound to one thread, and a call from any other thread fails with both
            // thread ids in the message rather than touching the wrapper.
            if (core.threadId != Thread.currentThread().getId()) {
                throw new IllegalStateException(StringBuilderFinisher.finish(StringBuilderAppender.append(
                        StringBuilders.newBuilder("Called on a thread with id ["), "] while expecting id ["),
                        core.threadId, ']'));
            }
            LSCoreManagerWrapper wrapper = core.wrapper;
            // The session is prepared with this wrapper before any wrapper call below.
            LensCoreSession.prepare(session, wrapper);
            ActivationRequest request = (ActivationRequest) input;
            wrapper.setInitializationEffectEnabled(true);
            Objects.toString(request);
            wrapper.tryToActivateCategories(request.categories, request.parameters,
                    ActivationResultCallback.INSTANCE, ActivationErrorCallback.INSTANCE);
            // TRUE is set once tryToActivateCategories returns, not from its result or error
            // callbacks.
            activated = Boolean.TRUE;
        } else {
            // A null here leaves result at defaultValue, which is what a disposed feature returns.
            activated = null;
        }
        if (activated != null) {
            result = activated;
        }
        if (timed) {
            // For example, a start of 1000 and a later reading of 1250 give 250, which is passed
            // to every listener.
            long elapsed = this.clock.now(TimeUnit.MILLISECONDS) - start;
            // Iteration runs over a snapshot of the list, so listeners added or removed during the
            // loop don't disturb it.
            for (Listener listener : (CopyOnWriteArrayList<Listener>) this.listeners) {
                listener.onElapsed(elapsed);
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        return "Operation[name: DefaultTracker#activate, defaultValue: " + this.defaultValue + ", trace: " + true + ']';
    }
}
