/*
 * Maps a ComponentEvent to an observable of TriggerState. The loading, start and NoOpBody events
 * each become a single fixed state, while RelayEvent switches to the states observed from the
 * supplier's component.
 */
package unnamed;

public final class StateMapper6<T, R> implements ThrowingFunction {
    public final StartButtonSupplier source;

    @Override
    public final Object apply(Object value) {
        ComponentEvent it = (ComponentEvent) value;
        TriggerState component;
        if (Preconditions.areEqual((Object) it, (Object) LoadingEvent.INSTANCE)) {
            component = LoadingState.INSTANCE;
        } else if (Preconditions.areEqual((Object) it, (Object) StartEvent.INSTANCE)) {
            component = StartState.INSTANCE;
        } else if (Preconditions.areEqual((Object) it, (Object) NoOpBody.INSTANCE)) {
            component = HiddenState.INSTANCE;
        } else {
            if (Preconditions.areEqual((Object) it, (Object) RelayEvent.INSTANCE)) {
                // RelayEvent returns the live state stream directly instead of wrapping one value.
                return EventRelayComponent.observeStates(this.source.component);
            }
            // Any other event fails with ProcessorException.
            throw new ProcessorException();
        }
        return Observable2.just(component);
    }

    public StateMapper6(StartButtonSupplier source) {
        this.source = source;
    }
}
