/*
 * On each subscription creates a new OperationListener, adds it to the operation's listeners and
 * emits it once, after handing the emitter a disposable built from a ListenerRemovalAction for
 * that listener.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class OperationSubscriptionAction<T> implements ObservableOnSubscribe<OperationListener> {
	public final Operation3 operation;
	
	@Override
	public final void subscribe(ObservableEmitter<OperationListener> it) {
		final OperationListener listener = new OperationListener();
		
		final CreateEmitter<OperationListener> emitter =
			(CreateEmitter<OperationListener>) it;
		
		// Skipped when the subscriber has already disposed; the removal action is handed over
		// before the listener is added.
		if (!emitter.isDisposed()) {
			ListenerRemovalAction removal = new ListenerRemovalAction(this, listener);
			Disposable disposable = Preconditions2.fromAction(removal);
			DisposableHelper.a((AtomicReference) emitter, disposable);
			operation.listeners.add(listener);
		}
		
		// Rechecked because disposal can happen during registration.
		if (!emitter.isDisposed()) {
			emitter.onNext(listener);
		}
	}
	
	public OperationSubscriptionAction(Operation3 operation) {
		this.operation = operation;
	}
}
