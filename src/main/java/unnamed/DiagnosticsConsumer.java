/*
 * Forwards each trigger state to EventRelayComponent.dispatchEvent with the wrapped supplier's
 * component and DispatchDefaults.INSTANCE.
 */
package unnamed;

public final class DiagnosticsConsumer<T> implements ValueConsumer2<TriggerState> {
    public final StartButtonSupplier target;

    public DiagnosticsConsumer(StartButtonSupplier componentPayloadWrapper) {
        this.target = componentPayloadWrapper;
    }

    @Override
    public final void accept(TriggerState eventDispatcher) {
        EventRelayComponent.dispatchEvent(this.target.component, eventDispatcher, DispatchDefaults.INSTANCE);
    }
}
