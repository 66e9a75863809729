/*
 * State source that hands events straight to the upstream source. states() returns the observable
 * obtained from lazyState, which is built with a ValueProvider2 over this holder.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class StateHolder implements StateSource {
    public static final StateBase DEFAULT_STATE = new FinishedAction(0, 0L);
    public final StateSource upstream;
    public final TimeConverter clock;
    public final Tracer scheduler;
    public final ValueProvider lazyState;

    /**
     * Static accessor that exposes the holder's clock to outside callers.
     */
    public static final TimeConverter clockOf(StateHolder holder) {
        return holder.clock;
    }

    @Override
    public final Consumer2<StateEvent> events() {
        return this.upstream.events();
    }

    @Override
    public final Observable2<StateValue> states() {
        return (Observable2) this.lazyState.getValue();
    }

    public StateHolder(StateSource stateSource, TimeConverter clock, Tracer scheduler) {
        this.upstream = stateSource;
        this.clock = clock;
        this.scheduler = scheduler;
        // The provider receives this holder itself, so it can reach the upstream source, clock and
        // scheduler fields.
        this.lazyState = Checks.lazyOf(new ValueProvider2(this));
    }
}
