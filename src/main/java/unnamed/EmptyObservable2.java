/*
 * Observable that completes each subscriber immediately without emitting, and whose call() returns
 * null.
 */
package unnamed;

public final class EmptyObservable2 extends Observable2<Object> implements Callable2<Object> {

	public EmptyObservable2() {
	}

	@Override
	public final void subscribeActual(Observer3<? super Object> observer) {
		// onSubscribe is delivered before onComplete, as observers expect.
		observer.onSubscribe(EmptyComponent.INSTANCE);
		observer.onComplete();
	}

	@Override
	public final Object call() {
		return null;
	}

	public static final Observable2<Object> EMPTY = new EmptyObservable2();

}
