/*
 * Turns each BaseUpdate into a SyncRequest, pushes it into the state subject of the session store,
 * and returns an empty observable.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class EventMapper5<T, R> implements ThrowingFunction {
	public final ComponentProvider repository;

	@Override
	public final Object apply(Object o) {
		BaseUpdate update = (BaseUpdate)o;

		ValueConsumer2 consumer;
		// The controller is looked up on every call, so the request reaches whichever session
		// store the repository returns at that moment.
		TextInputController controller = repository.getSessionStore();
		consumer = new ConsumerAdapter2(new OnNextForwarder4(controller.stateSubject));

		SyncRequest event;
		if(update instanceof UpdateText) {
			UpdateText p = (UpdateText)update;
			event = new TextSyncRequest(p.text, p.start, p.end, p.done, p.shouldNotify);
		} else {
			// An update that is neither UpdateText nor KeyUpdate throws ProcessorException before
			// anything is sent.
			if(!(update instanceof KeyUpdate)) {
				throw new ProcessorException();
			}

			event = new KeySyncRequest(((KeyUpdate)update).key);
		}

		consumer.accept(event);
		return Preconditions2.a(EmptyObservable2.EMPTY);
	}

	public EventMapper5(ComponentProvider repository) {
		this.repository = repository;
	}
}
