package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class MergeSubscriber extends AtomicInteger implements am6, tk6 {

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
	public final y77 errors;

	/**
	 * The upstream that received the subscription.
	 */
	public gq7 subscription;

	/**
	 * The downstream observer.
	 */
	public final mk6 downstream;

	/**
	 * Tracks the active inner subscribers.
	 */
	public final zl6 disposables;

	@Override
	public final boolean g() {
		return disposables.g();
	}

	@Override
	public final void a(Throwable error) {
		if (!delayErrors) {
			disposables.f();
			if (b87.a(errors, error)) {
				if (getAndSet(0) <= 0) {
					return;
				}

				downstream.a(b87.a(errors));
				return;
			}
		} else if (b87.a(errors, error)) {
			if (decrementAndGet() != 0) {
				return;
			}

			downstream.a(b87.a(errors));
			return;
		}

		ir4.c(error);
	}

	@Override
	public final void b() {
		if (decrementAndGet() == 0) {
			Throwable ex = errors.get();
			if (ex != null) {
				downstream.a(b87.a(errors));
				return;
			}

			downstream.b();
		}
	}

	public MergeSubscriber(
			mk6 downstream,
			int maxConcurrency,
			boolean delayErrors
	) {
		this.downstream = downstream;
		this.maxConcurrency = maxConcurrency;
		this.delayErrors = delayErrors;
		this.disposables = new zl6();
		this.errors = new y77();
		lazySet(1);
	}

	@Override
	public final void f() {
		subscription.cancel();
		disposables.f();
	}

	@Override
	public final void a(gq7 s) {
		if (u77.a(this.subscription, s)) {
			this.subscription = s;
			downstream.a(this);
			int max = this.maxConcurrency;
			if (max == Integer.MAX_VALUE) {
				s.a(Long.MAX_VALUE);
			} else {
				s.a(max);
			}

		}
	}

	@Override
	public final void b(Object t) {
		getAndIncrement();
		InnerSubscriber inner = new InnerSubscriber();
		disposables.c(inner);
		((kk6) t).b(inner);
	}

	public final class InnerSubscriber extends AtomicReference<am6> implements am6, mk6 {

		@Override
		public final void a(am6 d) {
			um6.b(this, d);
		}

		@Override
		public final void f() {
			um6.a((AtomicReference) this);
		}

		@Override
		public final boolean g() {
			return um6.a(get());
		}

		@Override
		public final void a(Throwable error) {
			MergeSubscriber subscriber = MergeSubscriber.this;
			subscriber.disposables.a(this);
			if (!subscriber.delayErrors) {
				subscriber.subscription.cancel();
				subscriber.disposables.f();
				if (b87.a(subscriber.errors, error)) {
					if (subscriber.getAndSet(0) <= 0) {
						return;
					}

					subscriber.downstream.a(b87.a(subscriber.errors));
					return;
				}
			} else if (b87.a(subscriber.errors, error)) {
				if (subscriber.decrementAndGet() != 0) {
					if (subscriber.maxConcurrency != Integer.MAX_VALUE) {
						subscriber.subscription.a(1L);
					}

					return;
				}

				subscriber.downstream.a(b87.a(subscriber.errors));
				return;
			}

			ir4.c(error);
		}

		@Override
		public final void b() {
			MergeSubscriber subscriber = MergeSubscriber.this;
			subscriber.disposables.a(this);
			if (subscriber.decrementAndGet() == 0) {
				Throwable ex = subscriber.errors.get();
				mk6 observer = subscriber.downstream;
				if (ex != null) {
					observer.a(ex);
					return;
				}

				observer.b();
				return;
			}

			if (subscriber.maxConcurrency != Integer.MAX_VALUE) {
				subscriber.subscription.a(1L);
			}

		}

	}

}
