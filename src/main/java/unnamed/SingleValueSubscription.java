/*
 * Passes values and completion straight through, and on error emits one value mapped from the
 * error, then completes. The AtomicLong carries the hand-off state: its sign bit marks that the
 * mapped value exists, and the remaining bits count outstanding downstream demand. onError and
 * request race on this word with compareAndSet, so the value is emitted once, by whichever side
 * comes second.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A subscriber that turns an upstream error into a single mapped value, emitted once it is requested.
 */
public final class SingleValueSubscription extends AtomicLong implements Subscription2, Consumer2 {
    public final Subscriber downstream;
    public final ThrowingFunction mapper;
    /**
     * Counts values already passed downstream, so that many are taken off the demand before the
     * error value is offered.
     */
    public long requested;
    public Subscription2 upstream;
    public Object value;

    public SingleValueSubscription(Subscriber downstream, ThrowingFunction mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public final void onNext(Object value) {
        ++this.requested;
        this.downstream.onNext(value);
    }

    @Override
    public final void onError(Throwable error) {
        Object value;
        try {
            // The mapped value must not be null. A mapper failure that passes throwIfFatal is
            // reported downstream together with the original error.
            value = Preconditions3.checkNotNull(this.mapper.apply(error), "The valueSupplier returned a null value");
        } catch (Throwable apply_exception) {
            Preconditions2.throwIfFatal(apply_exception);
            this.downstream.onError(new CompositeException(error, apply_exception));
            return;
        }

        long r = this.requested;
        long i;
        if (r != 0L) {
            Preconditions2.produced(this, r);
        }

        while (true) {
            i = this.get();
            // A set sign bit means the value is already stored or delivered, so nothing more is
            // done.
            if ((i & Long.MIN_VALUE) != 0L) {
                break;
            }

            if ((Long.MAX_VALUE & i) != 0L) {
                // -9223372036854775807L is Long.MIN_VALUE + 1: the sign bit plus a count of 1. It
                // marks the value as delivered, so later requests do nothing.
                this.lazySet(-9223372036854775807L);
                this.downstream.onNext(value);
                this.downstream.onComplete();
                break;
            }

            // The value is stored before the sign bit is published, so request can read it. If a
            // request changed the count meanwhile, the value is cleared and the loop retries.
            this.value = value;
            if (this.compareAndSet(0L, Long.MIN_VALUE)) {
                break;
            }

            this.value = null;
        }
    }

    @Override
    public final void cancel() {
        this.upstream.cancel();
    }

    @Override
    public final void request(long n) {
        if (SubscriptionUtils.validateRequest(n)) {
            long current;
            do {
                current = this.get();
                if ((current & Long.MIN_VALUE) != 0L) {
                    // Only the first request after the value is stored wins this exchange and
                    // emits it.
                    if (this.compareAndSet(Long.MIN_VALUE, -9223372036854775807L)) {
                        this.downstream.onNext(this.value);
                        this.downstream.onComplete();
                    }

                    return;
                }
            } while (!this.compareAndSet(current, Preconditions2.addCap(current, n)));

            this.upstream.request(n);
        }
    }

    @Override
    public final void onSubscribe(Subscription2 subscription) {
        if (SubscriptionUtils.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }
}
