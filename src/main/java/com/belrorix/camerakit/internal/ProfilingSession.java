/*
 * Profiles CPU and GPU performance for each context the controller emits. It scans the session's
 * state events into a ProfilingState, starting the profiler when a lens activates and finishing it
 * when filters are initiated or turned off. doFinally finishes any profiling still running when a
 * scan ends. One AtomicBoolean per context guards both start and finish, so each start is matched
 * by at most one finish.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import unnamed.*;

public final class ProfilingSession extends AbstractFunction implements Function02 {
    public final ProfilingController controller;

    public ProfilingSession(ProfilingController profilingController) {
        super(0);
        this.controller = profilingController;
    }

    @Override
    public final Observable2 invoke() {
        // switchMapSingle moves to the scan of the newest context, and share() gives every
        // subscriber one subscription to the contexts stream.
        return this.controller.contexts.switchMapSingle(value -> startProfiling((Context2) value)).share();
    }

    public static final SingleSource startProfiling(Context2 context) {
        // Per-context flag that is true between a profiler start and its finish. The scan step and
        // the doFinally cleanup both read it.
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        return context.session().states().scan(IdleProfilingState.INSTANCE, (state, event) -> updateProfiling(atomicBoolean, context, (ProfilingState) state, (AbstractHolder2) event)).doFinally(() -> stopProfiling(atomicBoolean, context));
    }

    public static final ProfilingState updateProfiling(AtomicBoolean atomicBoolean, Context2 context2, ProfilingState state, AbstractHolder2 event) {
        KotlinChecks.checkNotNullParameter(atomicBoolean, "$profilingStarted");
        if (event instanceof LensActivatedEvent) {
            // Only an activation seen while the flag is false starts the profiler and moves to
            // initiated with that lens id. A repeat activation keeps the current state.
            if (atomicBoolean.compareAndSet(false, true)) {
                context2.profiler().start(StringArrays.toSet(new ComponentMarker2[]{PerformanceMetric.PRODUCTION_PERFORMANCE_CPU, PerformanceMetric.PRODUCTION_PERFORMANCE_GPU}), Empty2.DEFAULT);
                return new ProfilingInitiatedEvent(((LensActivatedEvent) event).lensId);
            }
            return state;
        } else if (!(event instanceof FiltersInitiated) && !(event instanceof TurnedOffFilterState)) {
            if (!(state instanceof ProfilingFinishedState)) {
                return state;
            }
        } else if (state instanceof ProfilingInitiatedEvent) {
            // A stop event while initiated finishes the profiler and wraps its CPU, GPU and
            // summary results with the lens id. For example, activation, then stop, then any event
            // gives initiated, then finished, then idle.
            if (atomicBoolean.compareAndSet(true, false)) {
                ProfilingResult finish = context2.profiler().finish();
                ProfilingInitiatedEvent initiatedEvent = (ProfilingInitiatedEvent) state;
                return new ProfilingFinishedState(initiatedEvent.lensId, finish.cpuMetrics, finish.gpuMetrics, finish.summary);
            }
        } else if (!(state instanceof ProfilingFinishedState)) {
            // For a stop event, a state that is neither initiated nor finished is kept. A finished
            // state, or an initiated state whose flag is already cleared, becomes IDLE.
            return state;
        }
        return IdleProfilingState.INSTANCE;
    }

    public static final void stopProfiling(AtomicBoolean atomicBoolean, Context2 context2) {
        KotlinChecks.checkNotNullParameter(atomicBoolean, "$profilingStarted");
        // Finishes only while the flag is still set, so a finish already done by updateProfiling
        // is not repeated.
        if (atomicBoolean.compareAndSet(true, false)) {
            context2.profiler().finish();
        }
    }
}
