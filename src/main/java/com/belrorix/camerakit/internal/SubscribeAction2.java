/*
 * Subscribe callback that creates one listener per subscriber, registers it with the owner while
 * the emitter is live, and then emits that listener once.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SubscribeAction2 implements ld6 {
	public final ListenerRegistry owner;

	public SubscribeAction2(ListenerRegistry owner) {
		this.owner = owner;
	}

	@Override
	public final void a(db6 emitter) {
		final Listener listener = new Listener();
		ObservableSource2 source = (ObservableSource2)emitter;
		if (!source.isDisposed()) {
			// A dispose action for this listener is attached to the emitter before the listener
			// joins the owner's list.
			AtomicDisposableHelper.b(source, RunnableDisposables.b(new ListenerDisposeAction(this.owner, listener)));
			this.owner.listeners.add(listener);
		}

		source = (ObservableSource2)emitter;
		// The emitter is checked again, so a subscription disposed in the meantime gets no
		// emission.
		if (!source.isDisposed()) {
			source.emit(listener);
		}
	}
}
