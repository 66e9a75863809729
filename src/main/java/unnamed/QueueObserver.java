/*
 * Passes every upstream signal to downstream and runs onFinally after a terminal signal, a
 * dispose, or a poll that finds a fused queue drained. A success is emitted downstream as onNext.
 * When upstream is a FusedQueueDisposable, fusion requests and the queue calls poll, clear and
 * isEmpty are delegated to it.
 */
package unnamed;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public final class QueueObserver<T> extends QueueDisposableBase<T> implements SingleObserver<T> {

	public final SingleObserver<? super T> downstream;

	public final Action2 onFinally;

	public Disposable upstream;

	public FusedQueueDisposable<T> queue;

	public boolean done;

	public QueueObserver(SingleObserver<? super T> actual, Action2 onFinally) {
		this.downstream = actual;
		this.onFinally = onFinally;
	}

	@Override
	public final void dispose() {
		upstream.dispose();
		runFinallyOnce();
	}

	@Override
	public final boolean isDisposed() {
		return upstream.isDisposed();
	}

	@Override
	public final void onSubscribe(Disposable d) {
		// Only when validate accepts d is it stored and downstream subscribed, with this object as
		// its Disposable.
		if (DisposableHelper.validate(this.upstream, d)) {
			this.upstream = d;
			if (d instanceof FusedQueueDisposable) {
				this.queue = (FusedQueueDisposable<T>) d;
			}

			downstream.onSubscribe(this);
		}
	}

	@Override
	public final void onError(Throwable e) {
		downstream.onError(e);
		runFinallyOnce();
	}

	@Override
	public final void onComplete() {
		downstream.onComplete();
		runFinallyOnce();
	}

	@Override
	public final void onSuccess(T item) {
		downstream.onNext(item);
		runFinallyOnce();
	}

	// Fusion is passed on to the upstream queue unless bit 4 is set in the requested mode.
	@Override
	public final int requestFusion(int mode) {
		FusedQueueDisposable<T> qs = this.queue;
		if (qs != null && (mode & 4) == 0) {
			int m = qs.requestFusion(mode);
			if (m != 0) {
				// Only a granted mode of 1 sets done, which lets poll run onFinally once the queue
				// returns null.
				done = m == 1;
			}
			return m;
		}
		return 0;
	}

	@Override
	public final void clear() {
		queue.clear();
	}

	@Override
	public final boolean isEmpty() {
		return queue.isEmpty();
	}

	@Override
	public final T poll() throws IOException, NoSuchAlgorithmException {
		T v = queue.poll();
		if (v == null && done) {
			runFinallyOnce();
		}
		return v;
	}

	private void runFinallyOnce() {
		// The state on this object moves from 0 to 1 once, so repeated or racing terminal signals,
		// dispose and poll run onFinally at most one time.
		if (compareAndSet(0, 1)) {
			try {
				onFinally.run();
			} catch (Throwable ex) {
				// An exception from onFinally goes to Preconditions2.throwIfFatal and then
				// Preconditions2.onError, never to downstream.
				Preconditions2.throwIfFatal(ex);
				Preconditions2.onError(ex);
			}
		}
	}
}
