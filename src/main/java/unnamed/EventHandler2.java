/*
 * Casts each accepted value to TriggerState and dispatches it through EventRelayComponent for the
 * wrapped supplier's component, using the identity mapper.
 */
package unnamed;

public final class EventHandler2<T> implements ValueConsumer2 {

	public final StartButtonSupplier wrapped;

	public EventHandler2(StartButtonSupplier wrapped) {
		this.wrapped = wrapped;
	}

	@Override
	public final void accept(Object value) {
		EventRelayComponent.dispatchEvent(wrapped.component, (TriggerState) value, EventMappers.IDENTITY);
	}

}
