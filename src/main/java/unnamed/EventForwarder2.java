/*
 * Listener that, on each event, points the event's entry at the fixed target given at
 * construction.
 */
package unnamed;

public class EventForwarder2 implements EventListener6 {

	public final EventTarget target;

	public EventForwarder2(EventTarget target) {
		this.target = target;
	}

	@Override
	public void onEvent(SlotState event) {
		event.entry.setTarget(this.target);
	}

}
