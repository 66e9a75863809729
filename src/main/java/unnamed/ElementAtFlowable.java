/*
 * For each downstream subscriber, subscribes an inner subscriber to the source. The inner
 * subscriber takes all items and counts them up to the index. On reaching it, it cancels upstream
 * and emits that item; if the source ends first, it emits the default, an error or plain
 * completion. The item can be found before downstream has requested it, so the inner subscriber
 * keeps a request/value state in its own AtomicInteger. Whichever of complete and request finds
 * the other side already there does the emission, and the CAS lets only one of them emit.
 */
package unnamed;

import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The flowable form of element-at: emits the source's item at {@code index} (counting from 0) and
 * completes. A shorter source completes empty, gives {@code defaultValue} when there is one, or
 * fails with NoSuchElementException when {@code errorOnFewer} is set.
 */
public final class ElementAtFlowable<T> extends Flowable2<T> {
    public final Flowable2<T> source;
    public final long index;
    /**
     * Null means no default, and onComplete then falls back on errorOnFewer.
     */
    public final T defaultValue;
    public final boolean errorOnFewer;

    public ElementAtFlowable(Flowable2<T> source, long index, T defaultValue, boolean errorOnFewer) {
        this.source = source;
        this.index = index;
        this.defaultValue = defaultValue;
        this.errorOnFewer = errorOnFewer;
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> subscriber) {
        this.source.subscribe(new ElementAtInner<>(subscriber, this.index, this.defaultValue, this.errorOnFewer));
    }

    /**
     * Counts the source's items and holds the one found until downstream has requested it. The
     * state says whether a request and a value are there.
     */
    static final class ElementAtInner<T> extends AtomicInteger implements Subscriber<T>, Subscription2 {
        /**
         * HAS_REQUEST_HAS_VALUE is reached only by the thread that emits. cancel sets CANCELLED
         * unconditionally.
         */
        static final int NO_REQUEST_NO_VALUE = 0;
        static final int NO_REQUEST_HAS_VALUE = 1;
        static final int HAS_REQUEST_NO_VALUE = 2;
        static final int HAS_REQUEST_HAS_VALUE = 3;
        static final int CANCELLED = 4;

        final Subscriber<? super T> downstream;
        final long index;
        final T defaultValue;
        final boolean errorOnFewer;
        Subscription2 upstream;
        /**
         * Counts items passed so far. For index 2, the items at counts 0 and 1 are dropped and the
         * third item is taken.
         */
        long count;
        /**
         * Set once an outcome is chosen. After that, later items and completions are ignored and
         * later errors go to Preconditions2.reportError.
         */
        boolean done;
        T value;

        ElementAtInner(Subscriber<? super T> downstream, long index, T defaultValue, boolean errorOnFewer) {
            this.downstream = downstream;
            this.index = index;
            this.defaultValue = defaultValue;
            this.errorOnFewer = errorOnFewer;
        }

        @Override
        public void onSubscribe(Subscription2 subscription) {
            // A second subscription is cancelled, which keeps the first as the upstream that
            // onNext and cancel act on.
            if (this.upstream != null) {
                subscription.cancel();
                return;
            }
            this.upstream = subscription;
            // Downstream gets this object as its subscription, so its requests and cancels come
            // through request and cancel below.
            this.downstream.onSubscribe(this);
            // Items before the index are counted and dropped, so all of them are asked for.
            subscription.request(Long.MAX_VALUE);
        }

        @Override
        public void onNext(T t) {
            if (this.done) {
                return;
            }
            long c = this.count;
            // count is compared before it is incremented. An index at or beyond the source's
            // length is never matched, and onComplete decides the outcome.
            if (c == this.index) {
                this.done = true;
                // Cancelling before emitting stops the source first. done stays true against any
                // item that still arrives.
                this.upstream.cancel();
                complete(t);
                return;
            }
            this.count = c + 1;
        }

        @Override
        public void onError(Throwable e) {
            if (this.done) {
                Preconditions2.reportError(e);
                return;
            }
            this.done = true;
            this.downstream.onError(e);
        }

        @Override
        public void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            // A non-null default goes through complete, so it also waits for a request before it
            // is emitted.
            T v = this.defaultValue;
            if (v != null) {
                complete(v);
            } else if (this.errorOnFewer) {
                this.downstream.onError(new NoSuchElementException());
            } else {
                this.downstream.onComplete();
            }
        }

        /** Emits the value once it is requested. */
        void complete(T v) {
            // Loops again only when the CAS to NO_REQUEST_HAS_VALUE fails, which means request
            // changed the state in the meantime.
            for (;;) {
                int state = get();
                // A request is already there, so this thread emits. The CAS keeps a concurrent
                // request from emitting too.
                if (state == HAS_REQUEST_NO_VALUE) {
                    if (compareAndSet(HAS_REQUEST_NO_VALUE, HAS_REQUEST_HAS_VALUE)) {
                        this.downstream.onNext(v);
                        // Completion is skipped if downstream cancelled during onNext.
                        if (get() != CANCELLED) {
                            this.downstream.onComplete();
                        }
                    }
                    return;
                }
                // If a value was already stored or emitted, or the state is cancelled, v is
                // dropped.
                if (state != NO_REQUEST_NO_VALUE) {
                    return;
                }
                // The value is stored before NO_REQUEST_HAS_VALUE is published, so request sees it
                // once it reads that state.
                this.value = v;
                if (compareAndSet(NO_REQUEST_NO_VALUE, NO_REQUEST_HAS_VALUE)) {
                    return;
                }
            }
        }

        @Override
        public void request(long n) {
            // An amount that validateRequest rejects ends the call with no state change.
            if (!SubscriptionUtils.validateRequest(n)) {
                return;
            }
            for (;;) {
                int state = get();
                // The value was waiting for this request. Any valid n is enough, since at most one
                // item is ever emitted.
                if (state == NO_REQUEST_HAS_VALUE) {
                    if (compareAndSet(NO_REQUEST_HAS_VALUE, HAS_REQUEST_HAS_VALUE)) {
                        T v = this.value;
                        this.value = null;
                        this.downstream.onNext(v);
                        if (get() != CANCELLED) {
                            this.downstream.onComplete();
                        }
                    }
                    return;
                }
                // Records a first request when nothing is there yet and returns at once in any
                // other state. A failed CAS means complete ran in the meantime, so the loop runs
                // again.
                if (state != NO_REQUEST_NO_VALUE || compareAndSet(NO_REQUEST_NO_VALUE, HAS_REQUEST_NO_VALUE)) {
                    return;
                }
            }
        }

        @Override
        public void cancel() {
            set(CANCELLED);
            this.value = null;
            this.upstream.cancel();
        }
    }
}
