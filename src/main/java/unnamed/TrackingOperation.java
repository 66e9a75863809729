/*
 * Operation that asks a core manager to restart tracking and reports whether it did so, with call
 * timing sent to registered listeners. observe and fetch wrap a subscribe action built from this
 * operation and the request, or yield the default value at once if the graph is already disposed;
 * resolve runs the work directly on the caller's thread. runOperation requires the call to come
 * from the thread recorded in the current core-manager holder, attaches that manager, restarts
 * only when it reports a complex effect, and returns that flag.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class TrackingOperation implements RequestResolver {

    public final ComponentGraph config;
    public final String name;
    public final Object defaultValue;
    public final boolean traceEnabled;
    public final CopyOnWriteArrayList<OperationListener> listeners;
    public final TimeConverter clock;
    public final boolean checkThread;
    public final MediaComponent tracer;

    public TrackingOperation(final ComponentGraph config, final String name, final Object defaultValue) {
        this.config = config;
        // traceEnabled and checkThread are fixed to true here; the clock and tracer come from the
        // graph.
        this.traceEnabled = true;
        this.name = name;
        this.checkThread = true;
        this.defaultValue = defaultValue;
        listeners = new CopyOnWriteArrayList<>();
        clock = config.settings;
        tracer = config.appComponent;
    }

    @Override
    public final Single2 observe(final Object request) {
        final Single2 observable;
        // Disposal is checked when observe is called, not when the Single is subscribed.
        if (config.disposed) {
            observable = Single2.just(defaultValue);
        } else {
            observable = Single2.create(new CacheSubscribeOnSubscribe(this, request));
        }
        return observable;
    }

    @Override
    public final Observable2 fetch(final Object request) {
        return observe(request).toObservable();
    }


    public final Object runOperation(Object request) {
        Object operationResult = null;
        boolean hasActiveListeners;
        long startTimeNanos;
        boolean hasError;

        hasActiveListeners = !this.listeners.isEmpty();
        // The clock is read only when listeners exist at this moment; a listener added during the
        // call records nothing this time.
        startTimeNanos = hasActiveListeners ? this.clock.getDuration(TimeUnit.MILLISECONDS) : 0L;
        if (this.config.disposed) {
            operationResult = null;
        } else {
            CoreManagerHolder coreManagerHolder = this.config.sessionHolder.currentHolder.getValue();
            // A mismatched thread id throws before the core manager is touched.
            if (this.checkThread && coreManagerHolder.threadId != Thread.currentThread().getId()) {
                throw new IllegalStateException(StringBuilderHelper.finish(StringBuilderHelper.appendPart(
                        StringBuilderHelper.builder("Called on a thread with id ["), "] while expecting id ["),
                        coreManagerHolder.threadId, ']'));
            }

            LSCoreManagerWrapper coreManagerWrapper = coreManagerHolder.coreManager;
            if (this.checkThread) {
                EffectThreadHolder.attach(this.config.sessionHolder, coreManagerWrapper);
            }

            RestartRequest restartRequest = (RestartRequest) request;
            hasError = coreManagerWrapper.hasComplexEffect();
            // Restart is requested only when a complex effect is present; a request of any other
            // subtype restarts nothing but still returns true.
            if (hasError) {
                new StringBuilder("Requesting restart with: [").append(restartRequest).append(']');

                if (restartRequest instanceof AtPoint) {
                    AtPoint pointType = (AtPoint) restartRequest;
                    coreManagerWrapper.restartTracking(pointType.x, pointType.y);
                } else if (restartRequest instanceof WithoutVisualisationRequest) {
                    coreManagerWrapper.restartTrackingWithoutVisualisation();
                }
            }
            // The boxed flag is never null, so the default value below only replaces the disposed
            // case.
            operationResult = hasError;
        }

        if (operationResult == null) {
            operationResult = this.defaultValue;
        }

        if (hasActiveListeners) {
            long endTimeNanos = this.clock.getDuration(TimeUnit.MILLISECONDS);
            // Both readings are in milliseconds: start 1000 and end 1012 give 12, recorded by
            // every listener in the list's current snapshot.
            long durationMs = endTimeNanos - startTimeNanos;
            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                OperationListener operationListener = (OperationListener) iterator.next();
                operationListener.record(durationMs);
            }
        }

        return operationResult;
    }

    @Override
    public final Object resolve(final Object request) {
        return runOperation(request);
    }

    @Override
    public final Observable2<TimingReport> resolveWithTimeout(final long delay, final TimeUnit unit) {
        // Registration and timed mapping are built per call, with delay and unit passed to the
        // mapper.
        return Observable2.create(new ListenerRegistration(this)).flatMap(new TimedMapper(this, delay, unit));
    }

    @Override
    public final String toString() {
        // Produces, for example, Operation[name: n, defaultValue: 0, trace: true].
        StringBuilder builder = new StringBuilder();
        builder.append("Operation[");
        builder.append("name: ").append(this.name).append(", ");
        builder.append("defaultValue: ").append(this.defaultValue).append(", ");
        builder.append("trace: ").append(this.traceEnabled);
        builder.append(']');
        return builder.toString();
    }
}
