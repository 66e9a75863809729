/*
 * Shares one subscription to a source among many observers and caches its single outcome. Each
 * subscribeActual call wraps the observer and adds it to the copy-on-write subscribers array by
 * compare-and-set. The first such call subscribes this object to source. When source reports
 * onSuccess or onError, the result is stored and the array is swapped for TERMINATED. The
 * observers held at that moment are notified, and later subscribers are answered straight from the
 * stored value or error. remove drops a wrapper, and the CachedObserverRemover callback a
 * delegates to it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class CachingSingle<T> extends LensNvResult<T> implements SingleObserver<T>, CachedObserverRemover<T> {
	public final AtomicReference<SubscriptionDisposable<T>[]> subscribers;

	public final Subscribable<? extends T> source;

	public final AtomicInteger wip;

	public Throwable error;

	public T value;

	/**
	 * Marks that a result has arrived; it is told apart from EMPTY only by reference identity,
	 * since both have length zero.
	 */
	@SuppressWarnings("rawtypes")
	public static final SubscriptionDisposable[] TERMINATED = new SubscriptionDisposable[0];

	@SuppressWarnings("rawtypes")
	public static final SubscriptionDisposable[] EMPTY = new SubscriptionDisposable[0];

	@SuppressWarnings("unchecked")
	public CachingSingle(Subscribable<? extends T> source) {
		this.source = source;
		this.wip = new AtomicInteger();
		this.subscribers = new AtomicReference<SubscriptionDisposable<T>[]>(EMPTY);
	}

	@Override
	public final void onSubscribe(Disposable d) {
	}

	@Override
	public final void onSuccess(T value) {
		this.value = value;
		// Swapping in TERMINATED hands the current list to this call alone and sends later
		// subscribeActual calls down the cached path; wrappers whose get() is true are skipped.
		for (SubscriptionDisposable<T> inner : subscribers.getAndSet(TERMINATED)) {
			if (!inner.get()) {
				inner.downstream.onSuccess(value);
			}
		}
	}

	@Override
	public final void onError(Throwable e) {
		this.error = e;
		for (SubscriptionDisposable<T> inner : subscribers.getAndSet(TERMINATED)) {
			if (!inner.get()) {
				inner.downstream.onError(e);
			}
		}
	}

	@Override
	public final void subscribeActual(SingleObserver<? super T> observer) {
		SubscriptionDisposable<T> inner = new SubscriptionDisposable<T>(observer, this);
		observer.onSubscribe(inner);

		boolean add;
		for (;;) {
			SubscriptionDisposable<T>[] current = subscribers.get();
			if (current == TERMINATED) {
				add = false;
				break;
			}
			int n = current.length;
			@SuppressWarnings("unchecked")
			SubscriptionDisposable<T>[] next = new SubscriptionDisposable[n + 1];
			System.arraycopy(current, 0, next, 0, n);
			next[n] = inner;

			if (subscribers.compareAndSet(current, next)) {
				add = true;
				break;
			}
		}

		if (add) {
			// The observer may have disposed during onSubscribe before its wrapper was added, so
			// the entry is taken out again.
			if (inner.get()) {
				remove(inner);
			}

			// Only the call that moves wip from 0 subscribes to source, so the source is
			// subscribed once however many observers arrive.
			if (wip.getAndIncrement() == 0) {
				source.subscribe(this);
			}
		} else {
			Throwable ex = error;
			if (ex != null) {
				observer.onError(ex);
			} else {
				observer.onSuccess(value);
			}
		}
	}

	@Override
	public final void a(SubscriptionDisposable<T> inner) {
		remove(inner);
	}

	@SuppressWarnings("unchecked")
	public final void remove(SubscriptionDisposable<T> inner) {
		for (;;) {
			SubscriptionDisposable<T>[] current = subscribers.get();
			int n = current.length;
			// This covers both EMPTY and TERMINATED, so removing after a result has arrived does
			// nothing.
			if (n == 0) {
				return;
			}

			int j = -1;

			for (int i = 0; i < n; i++) {
				if (current[i] == inner) {
					j = i;
					break;
				}
			}

			if (j < 0) {
				return;
			}

			SubscriptionDisposable<T>[] next;

			if (n == 1) {
				next = EMPTY;
			} else {
				next = new SubscriptionDisposable[n - 1];
				System.arraycopy(current, 0, next, 0, j);
				// Example: removing index 1 from [a, b, c] copies a, then copies c into slot 1,
				// giving [a, c].
				System.arraycopy(current, j + 1, next, j, n - j - 1);
			}

			if (subscribers.compareAndSet(current, next)) {
				return;
			}
		}
	}
}
