/*
 * Switch-map operator from upstream items to single-value sources. Each upstream item replaces the
 * current inner subscriber, and drain delivers inner values downstream within the requested
 * amount. The AtomicInteger base counts drain requests, so only one thread drains at a time. The
 * sentinel in the inner reference marks the operator as terminated.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SwitchMapSingleSubscriber<T, R> extends AtomicInteger implements Subscription2, Consumer2<T> {
    /**
     * Stored in the inner reference once the operator terminates or is cancelled, so onNext stops
     * installing new inner subscribers.
     */
    public static final ValueSubscriber<Object> sentinel = new ValueSubscriber<>(null);
    /**
     * Holds the upstream subscription, which is cancelled on cancel and when the mapper fails.
     */
    public Subscription2 requireNonEmpty;
    /**
     * Set when upstream completes or fails. drain finishes only once this is set and no inner
     * subscriber remains.
     */
    public volatile boolean upstream;
    /**
     * Set by cancel. The drain loop stops as soon as this is true.
     */
    public volatile boolean requireEmpty;
    /**
     * Count of values emitted so far, read and written only inside drain.
     */
    public long requested;
    public final DownstreamSubscriber<? super R> downstream;
    public final ThrowingFunction<? super T, ? extends Subscribable<? extends R>> mapper;
    /**
     * When false, the first error is emitted at once and the inner subscriber is disposed. When
     * true, errors wait until upstream is done and no inner subscriber remains.
     */
    public final boolean empty;
    public final ThrowableHolder value;
    public final AtomicLong requestedAmount;
    public final AtomicReference<ValueSubscriber<R>> error;

    public final void disposeInner() {
        ValueSubscriber<R> andSet = this.error.getAndSet((ValueSubscriber) sentinel);
        if (andSet != null && andSet != sentinel) {
            Disposables.dispose(andSet);
        }
    }

    /**
     * The previous inner subscriber is disposed before the mapper runs. If the mapper throws,
     * upstream is cancelled, the sentinel is stored and the error is reported. The compare-and-set
     * loop installs the new inner subscriber only while no sentinel is present, so a terminated
     * operator never subscribes to a new source.
     */
    @Override
    public final void onNext(T t) {
        ValueSubscriber<R> valueSubscriber = this.error.get();
        if (valueSubscriber != null) {
            Disposables.dispose(valueSubscriber);
        }
        Subscribable source;
        try {
            source = (Subscribable) Preconditions3.checkNotNull(this.mapper.apply(t), "The mapper returned a null SingleSource");
        } catch (Throwable th) {
            Preconditions2.throwIfFatal(th);
            this.requireNonEmpty.cancel();
            this.error.getAndSet((ValueSubscriber) sentinel);
            onError(th);
            return;
        }
        ValueSubscriber inner = new ValueSubscriber<>(this);
        ValueSubscriber<R> previous;
        do {
            previous = this.error.get();
            if (previous == sentinel) {
                return;
            }
        } while (!this.error.compareAndSet(previous, inner));
        source.subscribe(inner);
    }

    /**
     * Only the thread that raises the counter from 0 runs the loop; any other caller just adds to
     * the counter and leaves. For example, with 2 requested and 0 emitted, an inner subscriber
     * holding a value is cleared and its value emitted, and the count becomes 1. With no further
     * value, the loop saves the count and subtracts the missed work, exiting once that reaches 0.
     */
    public final void drain() {
        if (getAndIncrement() != 0) {
            return;
        }
        DownstreamSubscriber<? super R> downstream = this.downstream;
        AtomicReference value = this.value;
        AtomicReference<ValueSubscriber<R>> error = this.error;
        AtomicLong requestedAmount = this.requestedAmount;
        long requested = this.requested;
        int missed = 1;
        while (!this.requireEmpty) {
            if (value.get() != null && !this.empty) {
                downstream.onError(Errors.terminate(value));
                return;
            }
            boolean done = this.upstream;
            ValueSubscriber<R> current = error.get();
            boolean noInner = current == null;
            if (done && noInner) {
                Throwable throwable = Errors.terminate(value);
                if (throwable != null) {
                    downstream.onError(throwable);
                    return;
                }
                downstream.onComplete();
                return;
            }
            if (!noInner && current.value != null && requested != requestedAmount.get()) {
                error.compareAndSet(current, null);
                downstream.onNext((R) current.value);
                requested += 1L;
                continue;
            }
            this.requested = requested;
            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }

    /**
     * Once the error is recorded, the inner subscriber is disposed unless errors are delayed, and
     * done is set before draining. An error that is not recorded goes to the unhandled-error hook.
     */
    @Override
    public final void onError(Throwable th) {
        if (Errors.addThrowable(this.value, th)) {
            if (!this.empty) {
                disposeInner();
            }
            this.upstream = true;
            drain();
            return;
        }
        Preconditions2.onUnhandledError(th);
    }

    public SwitchMapSingleSubscriber(DownstreamSubscriber<? super R> downstream, ThrowingFunction<? super T, ? extends Subscribable<? extends R>> mapper, boolean empty) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.empty = empty;
        this.value = new ThrowableHolder();
        this.requestedAmount = new AtomicLong();
        this.error = new AtomicReference<>();
    }

    @Override
    public final void request(long j) {
        Preconditions2.addRequested(this.requestedAmount, j);
        drain();
    }

    /**
     * Requests everything from upstream, because each item only replaces the inner source and
     * downstream demand is enforced in drain.
     */
    @Override
    public final void onSubscribe(Subscription2 subscription) {
        if (Subscriptions.validate(this.requireNonEmpty, subscription)) {
            this.requireNonEmpty = subscription;
            this.downstream.onSubscribe(this);
            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public final void onComplete() {
        this.upstream = true;
        drain();
    }

    @Override
    public final void cancel() {
        this.requireEmpty = true;
        this.requireNonEmpty.cancel();
        disposeInner();
    }
}
