/*
 * Holds one Disposable2 in an atomic reference and hands disposal and the disposed check to
 * DisposableHelper, which works on that reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposable2 extends AtomicReference<Disposable2> implements Disposable2 {

	public AtomicDisposable2(Disposable2 initialValue) {
		lazySet(initialValue);
	}

	public AtomicDisposable2() {}

	@Override
	public final void dispose() {
		DisposableHelper.dispose((AtomicReference) this);
	}

	@Override
	public final boolean isDisposed() {
		return DisposableHelper.isDisposed(get());
	}
}
