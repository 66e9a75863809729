/*
 * Observable that gives each subscriber a CreateEmitter and runs the action against it. Non-fatal
 * throws go to the emitter or, if it refuses them, to the global error handler.
 */
package unnamed;

public final class SafeObservable2<T> extends Observable2<T> {

	@Override
	public final void subscribeActual(Observer3<? super T> observer) {
		CreateEmitter emitter = new CreateEmitter(observer);
		observer.onSubscribe(emitter);
		try {
			this.action.run(emitter);
		} catch (Throwable e) {
			// Fatal errors propagate instead of reaching the observer.
			Preconditions2.throwIfFatal(e);
			if (!emitter.tryOnError(e)) {
				Preconditions2.onError(e);
			}
		}
	}

	public SafeObservable2(AsyncAction<T> action) {
		this.action = action;
	}

	public final AsyncAction<T> action;

}
