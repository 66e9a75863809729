/*
 * Mutable holder whose state starts at InitialProcessingState.INSTANCE. It also holds a
 * FilterMapper-based value built by LazyFactory and bound to this holder, and a relay from
 * Factory.create.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class StateHolder2 {
    public ProcessingState state;
    public FilterApplicatorMapper stateLazy;
    public PresetProcessorAdapter relay;

    public StateHolder2() {
        ProcessingState initialState = InitialProcessingState.INSTANCE;
        this.state = initialState;
        this.stateLazy = LazyFactory.create(new FilterMapper(this));
        this.relay = Factory.create();
    }

    /**
     * Static accessor returning the current state field of the given holder.
     */
    public static final ProcessingState getState(StateHolder2 stateHolder2) {
        return stateHolder2.state;
    }
}
