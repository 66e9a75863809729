/*
 * Subscribes to every completable that the upstream emits and completes downstream once the
 * upstream and all inner completables have finished. The inherited integer counts open work: 1 for
 * the upstream plus one per running inner. Each finisher decrements it, and whoever reaches 0
 * sends the terminal signal. The requests to the upstream cap how many inners run at once,
 * refilled one at a time as inners end. Errors either stop everything at once or, with
 * delayErrors, are gathered in errors and emitted when the count reaches 0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class MergeSubscriber extends AtomicInteger implements DisposableResource, CompliantSubscriber {

	/**
	 * The maximum number of parallel-running operations.
	 */
	public final int maxConcurrency;

	/**
	 * Whether to delay errors till all fibers terminate.
	 */
	public final boolean delayErrors;

	/**
	 * The singleton error holding instance.
	 */
	public final AtomicErrorHolder errors;

	/**
	 * The upstream that received the subscription.
	 */
	public ReactiveSubscription subscription;

	/**
	 * The downstream observer.
	 */
	public final RxCompletableObserver downstream;

	/**
	 * Tracks the active inner subscribers.
	 */
	public final DisposableCollection disposables;

	@Override
	public final boolean g() {
		return disposables.g();
	}

	@Override
	public final void a(Throwable error) {
		// Fail-fast mode: the inners are disposed first, and getAndSet(0) makes the error go out
		// once; a prior count of 0 means another path already ended the stream.
		if (!delayErrors) {
			disposables.f();
			if (ExceptionAccumulator.a(errors, error)) {
				if (getAndSet(0) <= 0) {
					return;
				}

				downstream.a(ExceptionAccumulator.a(errors));
				return;
			}
		} else if (ExceptionAccumulator.a(errors, error)) {
			// Delay mode: only the upstream's own slot is released, and the gathered errors go out
			// when the last inner has also finished.
			if (decrementAndGet() != 0) {
				return;
			}

			downstream.a(ExceptionAccumulator.a(errors));
			return;
		}

		// Reached when the error could not be recorded in the holder; it goes to
		// PreconditionShortcuts.c instead of downstream.
		PreconditionShortcuts.c(error);
	}

	@Override
	public final void b() {
		// Upstream completion releases the slot set by lazySet(1); with two inners still running
		// the count drops from 3 to 2 and nothing is emitted yet.
		if (decrementAndGet() == 0) {
			Throwable ex = errors.get();
			if (ex != null) {
				downstream.a(ExceptionAccumulator.a(errors));
				return;
			}

			downstream.b();
		}
	}

	public MergeSubscriber(
			RxCompletableObserver downstream,
			int maxConcurrency,
			boolean delayErrors
	) {
		this.downstream = downstream;
		this.maxConcurrency = maxConcurrency;
		this.delayErrors = delayErrors;
		this.disposables = new DisposableCollection();
		this.errors = new AtomicErrorHolder();
		// Starting at 1 keeps the count above 0 while items may still arrive, so an early inner
		// finishing cannot complete downstream.
		lazySet(1);
	}

	@Override
	public final void f() {
		subscription.cancel();
		disposables.f();
	}

	@Override
	public final void a(ReactiveSubscription s) {
		// Only a subscription accepted by AtomicSubscriptionHelper.a is stored, and downstream
		// receives this as its disposable before any request is made.
		if (AtomicSubscriptionHelper.a(this.subscription, s)) {
			this.subscription = s;
			downstream.a(this);
			int max = this.maxConcurrency;
			// Integer.MAX_VALUE means unbounded, so Long.MAX_VALUE is requested; otherwise
			// maxConcurrency items are requested up front and one more after each inner ends.
			if (max == Integer.MAX_VALUE) {
				s.a(Long.MAX_VALUE);
			} else {
				s.a(max);
			}

		}
	}

	@Override
	public final void b(Object t) {
		// Incremented before subscribing, so an inner that completes synchronously cannot drop the
		// count to 0 early.
		getAndIncrement();
		InnerSubscriber inner = new InnerSubscriber();
		// Tracked so f() and fail-fast errors can dispose it.
		disposables.c(inner);
		((RxCompletable) t).b(inner);
	}

	public final class InnerSubscriber extends AtomicReference<DisposableResource> implements DisposableResource, RxCompletableObserver {

		@Override
		public final void a(DisposableResource d) {
			DisposableFieldHelper.b(this, d);
		}

		@Override
		public final void f() {
			DisposableFieldHelper.a((AtomicReference) this);
		}

		@Override
		public final boolean g() {
			return DisposableFieldHelper.a(get());
		}

		@Override
		public final void a(Throwable error) {
			MergeSubscriber subscriber = MergeSubscriber.this;
			// Removes itself first, so disposables holds only running inners.
			subscriber.disposables.a(this);
			if (!subscriber.delayErrors) {
				// Fail-fast: cancels the upstream and every other inner before the single error
				// signal.
				subscriber.subscription.cancel();
				subscriber.disposables.f();
				if (ExceptionAccumulator.a(subscriber.errors, error)) {
					if (subscriber.getAndSet(0) <= 0) {
						return;
					}

					subscriber.downstream.a(ExceptionAccumulator.a(subscriber.errors));
					return;
				}
			} else if (ExceptionAccumulator.a(subscriber.errors, error)) {
				if (subscriber.decrementAndGet() != 0) {
					// A failed inner in delay mode frees its concurrency slot, so one more item is
					// requested.
					if (subscriber.maxConcurrency != Integer.MAX_VALUE) {
						subscriber.subscription.a(1L);
					}

					return;
				}

				subscriber.downstream.a(ExceptionAccumulator.a(subscriber.errors));
				return;
			}

			PreconditionShortcuts.c(error);
		}

		@Override
		public final void b() {
			MergeSubscriber subscriber = MergeSubscriber.this;
			subscriber.disposables.a(this);
			// The last finisher signals downstream with the stored error if one was gathered,
			// otherwise with completion.
			if (subscriber.decrementAndGet() == 0) {
				Throwable ex = subscriber.errors.get();
				RxCompletableObserver observer = subscriber.downstream;
				if (ex != null) {
					observer.a(ex);
					return;
				}

				observer.b();
				return;
			}

			// Replaces the finished inner with one new request while concurrency is bounded.
			if (subscriber.maxConcurrency != Integer.MAX_VALUE) {
				subscriber.subscription.a(1L);
			}

		}

	}

}
