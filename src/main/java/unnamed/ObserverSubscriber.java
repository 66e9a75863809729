/*
 * An async source that, for each subscription, creates a new Item. It sets a RemoveListenerTask4
 * for that item as the emitter's disposable, adds the item to the owner's pending collection, and
 * emits it.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.atomic.AtomicReference;

public final class ObserverSubscriber<T> implements AsyncAction<Item> {

	public final TextureOperation owner;

	public ObserverSubscriber(TextureOperation owner) {
		this.owner = owner;
	}

	@Override
	public final void run(TypedObserver<Item> object) {
		Item itemListener = new Item();
		ObservableEmitter<Item> emitter = (ObservableEmitter) object;
		if (!emitter.isDisposed()) {
			DisposableHelper.set((AtomicReference) emitter,
				Preconditions2.checkNotNull(new RemoveListenerTask4(
					this, itemListener)));
			// The item is recorded only after the disposable is set, and only when the emitter was
			// not already disposed.
			owner.pending.add(itemListener);
		}

		// Disposal can happen after the first check, so the emitter is checked again before
		// emitting.
		if (!emitter.isDisposed()) {
			emitter.onNext(itemListener);
		}

	}

}
