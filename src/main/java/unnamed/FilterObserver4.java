/*
 * Passes a single success value on only when the predicate accepts it. If the predicate returns
 * false, downstream gets onComplete with no value, and if it throws, downstream gets onError. This
 * observer hands itself to downstream as the Disposable, so disposing downstream disposes the
 * upstream subscription.
 */
package unnamed;

public final class FilterObserver4<T> implements Disposable, SingleObserver<T> {

	public Disposable upstreamDisposable;
	public final ResultObserver3<? super T> downstream;
	public final Filter<? super T> predicate;

	@Override
	public void onSubscribe(Disposable d) {
		// Only the first valid upstream is accepted, and downstream is notified once for it.
		if (DisposableHelper.validate(this.upstreamDisposable, d)) {
			this.upstreamDisposable = d;
			this.downstream.onSubscribe(this);
		}
	}

	@Override
	public void onSuccess(T value) {
		boolean result;
		try {
			result = this.predicate.test(value);
		} catch (Throwable e) {
			// A throwing predicate ends the sequence with onError instead of escaping onSuccess.
			Preconditions2.throwIfFatal(e);
			this.downstream.onError(e);
			return;
		}
		if (result) {
			this.downstream.onSuccess(value);
			return;
		}
		downstream.onComplete();
	}

	@Override
	public void onError(Throwable e) {
		this.downstream.onError(e);
	}

	@Override
	public void dispose() {
		Disposable upstream = this.upstreamDisposable;
		// This observer is marked disposed before the upstream is released.
		this.upstreamDisposable = DisposableHelper.DISPOSED;
		upstream.dispose();
	}

	@Override
	public boolean isDisposed() {
		return this.upstreamDisposable.isDisposed();
	}

	public FilterObserver4(ResultObserver3<? super T> downstream, Filter<? super T> predicate) {
		this.downstream = downstream;
		this.predicate = predicate;
	}
}
