/*
 * Maps each upstream value to a publisher and subscribes only the newest one. onNext cancels the
 * active inner and swaps a fresh InnerSubscriber into active by compare-and-set. Inner subscribers
 * hold queued items, and drain moves them downstream within the requested demand and decides when
 * the stream ends. drain is serialized by the AtomicInteger this class extends. Errors gather in
 * errors: with delayErrors they wait until upstream is done and no inner is left; without it the
 * inner is disposed and the error goes out at once. cancel and disposeInner park the CANCELLED
 * marker in active, so later values subscribe nothing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The main subscriber of a switch map: each upstream value is mapped to a source, and only the
 * latest source's items go downstream; a newer value cancels the source before it. Items wait in
 * the current {@link InnerSubscriber}'s queue until downstream requests them.
 */
public final class SwitchMapParent<T, R> extends AtomicInteger implements Consumer2<T>, Subscription2 {
    /** Marks the active inner once this subscriber was cancelled. */
    static final InnerSubscriber<Object, Object> CANCELLED = new InnerSubscriber<>(null, -1L, 1);

    static {
        // The shared marker is cancelled once, when the class loads, before any parent can store
        // it in active.
        SubscriptionUtils.cancel(CANCELLED);
    }

    public final Subscriber<? super R> downstream;
    public final Function<? super T, ? extends Publisher2<? extends R>> mapper;
    public final int bufferSize;
    public final boolean delayErrors;
    /**
     * Set by onComplete or an accepted onError; drain only ends the stream once this is true.
     */
    public volatile boolean done;
    /**
     * Collects failures through ExceptionHelper.addThrowable, and drain takes them out with
     * terminate when it signals the error.
     */
    public final AtomicReference<Throwable> errors = new AtomicReference<>();
    public volatile boolean cancelled;
    /**
     * Assigned once in onSubscribe; onNext, request and cancel all assume it is set.
     */
    public Subscription2 upstream;
    /**
     * Null while no inner exists, the newest inner while one runs, and CANCELLED after disposal.
     */
    public final AtomicReference<InnerSubscriber<T, R>> active = new AtomicReference<>();
    /**
     * Downstream demand, added with a cap; drain subtracts what it emits unless the demand is
     * Long.MAX_VALUE.
     */
    public final AtomicLong requested = new AtomicLong();
    /** The index of the latest inner; signals of older inners are ignored. */
    public volatile long currentIndex;

    public SwitchMapParent(Subscriber<? super R> downstream,
            Function<? super T, ? extends Publisher2<? extends R>> mapper, int bufferSize, boolean delayErrors) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.bufferSize = bufferSize;
        this.delayErrors = delayErrors;
    }

    @Override
    public final void onSubscribe(Subscription2 subscription) {
        // A second subscription is cancelled, so only the first upstream feeds this parent.
        if (this.upstream != null) {
            subscription.cancel();
            return;
        }
        this.upstream = subscription;
        this.downstream.onSubscribe(this);
    }

    @Override
    public final void onNext(T value) {
        // The index is bumped before the old inner is cancelled, so the first value gets 1.
        // currentIndex == 0 in request therefore means no value has arrived yet.
        if (this.done) {
            return;
        }
        long index = this.currentIndex + 1;
        this.currentIndex = index;
        InnerSubscriber<T, R> inner = this.active.get();
        if (inner != null) {
            // The old inner is cancelled before mapping, so its source stops even if the mapper
            // then fails.
            SubscriptionUtils.cancel(inner);
        }
        Publisher2<? extends R> source;
        try {
            // A null publisher from the mapper is turned into an error here instead of failing
            // later at subscribe.
            source = Preconditions2.checkNotNull(this.mapper.apply(value), "The publisher returned is null");
        } catch (Throwable error) {
            Preconditions2.throwIfFatal(error);
            // Upstream is cancelled before the error is reported, so no further values reach
            // onNext.
            this.upstream.cancel();
            onError(error);
            return;
        }
        InnerSubscriber<T, R> next = new InnerSubscriber<>(this, index, this.bufferSize);
        // Retries when active changes between get and compareAndSet, for example when drain clears
        // a finished inner to null. It gives up without subscribing once CANCELLED is parked
        // there.
        for (;;) {
            inner = this.active.get();
            if (inner == (Object) CANCELLED) {
                break;
            }
            if (this.active.compareAndSet(inner, next)) {
                // Subscribing only after the new inner is installed lets drain find its items
                // through active.
                source.subscribe(next);
                break;
            }
        }
    }

    @Override
    public final void onError(Throwable error) {
        // Errors after done, or ones the error slot does not take, go to
        // Preconditions2.reportError and never downstream.
        if (!this.done && ExceptionHelper.addThrowable(this.errors, error)) {
            if (!this.delayErrors) {
                // Disposing parks CANCELLED in active, so queued items of the current inner are
                // never emitted and drain signals the error on its next pass.
                disposeInner();
            }
            this.done = true;
            drain();
        } else {
            Preconditions2.reportError(error);
        }
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        // Completion waits in drain until active is null, that is, until the last inner has
        // finished and emptied its queue.
        this.done = true;
        drain();
    }

    @Override
    public final void request(long n) {
        if (SubscriptionUtils.validateRequest(n)) {
            SubscriptionUtils.addCapped(this.requested, n);
            // Upstream is asked for everything once; later requests only let queued items out.
            if (this.currentIndex == 0L) {
                this.upstream.request(Long.MAX_VALUE);
            } else {
                drain();
            }
        }
    }

    @Override
    public final void cancel() {
        // The flag makes cancel take effect once; drain checks it and stops without any terminal
        // signal.
        if (!this.cancelled) {
            this.cancelled = true;
            this.upstream.cancel();
            disposeInner();
        }
    }

    @SuppressWarnings("unchecked")
    public final void disposeInner() {
        // A plain get avoids a needless getAndSet once disposed. Because getAndSet is atomic, only
        // the caller that swapped out a real inner cancels it.
        InnerSubscriber<T, R> inner = this.active.get();
        if (inner != (Object) CANCELLED) {
            inner = this.active.getAndSet((InnerSubscriber<T, R>) (Object) CANCELLED);
            if (inner != (Object) CANCELLED && inner != null) {
                SubscriptionUtils.cancel(inner);
            }
        }
    }

    /** Hands queued items of the current inner downstream as far as requested, and ends the stream when all is done. */
    public final void drain() {
        // Only the caller that moves the counter from 0 runs the loop. Concurrent callers just
        // increment it, which makes the running loop go round again.
        if (getAndIncrement() != 0) {
            return;
        }
        Subscriber<? super R> a = this.downstream;
        int missed = 1;
        for (;;) {
            if (this.cancelled) {
                return;
            }
            if (this.done) {
                // With delayErrors, termination waits until active is null, even when errors are
                // already recorded.
                if (this.delayErrors) {
                    if (this.active.get() == null) {
                        if (this.errors.get() != null) {
                            a.onError(ExceptionHelper.terminate(this.errors));
                        } else {
                            a.onComplete();
                        }
                        return;
                    }
                } else {
                    // Without delayErrors, a recorded error ends the stream at once, and items
                    // still queued are dropped.
                    if (this.errors.get() != null) {
                        disposeInner();
                        a.onError(ExceptionHelper.terminate(this.errors));
                        return;
                    } else if (this.active.get() == null) {
                        a.onComplete();
                        return;
                    }
                }
            }

            InnerSubscriber<T, R> inner = this.active.get();
            ProducerQueue<R> queue = inner != null ? inner.queue : null;
            if (queue != null) {
                // A finished inner with an empty queue is cleared, and the loop restarts to check
                // for completion.
                if (inner.done) {
                    if (!this.delayErrors && this.errors.get() != null) {
                        disposeInner();
                        a.onError(ExceptionHelper.terminate(this.errors));
                        return;
                    }
                    if (queue.isEmpty()) {
                        // compareAndSet clears active only if it still holds this inner, so a
                        // newer inner installed by onNext is not wiped out.
                        this.active.compareAndSet(inner, null);
                        continue;
                    }
                }

                // r is a snapshot of demand, and e counts items emitted in this pass.
                long r = this.requested.get();
                long e = 0L;
                boolean retry = false;
                while (e != r) {
                    if (this.cancelled) {
                        return;
                    }
                    // done is read before poll. If it was already set and poll then returns
                    // nothing, no item can still arrive; reading it after poll could miss one
                    // queued in between.
                    boolean d = inner.done;
                    R value;
                    try {
                        value = queue.poll();
                    } catch (Throwable error) {
                        // A failing poll cancels the inner and records the error, and the inner is
                        // then treated as done with an empty queue.
                        Preconditions2.throwIfFatal(error);
                        SubscriptionUtils.cancel(inner);
                        ExceptionHelper.addThrowable(this.errors, error);
                        d = true;
                        value = null;
                    }
                    boolean empty = value == null;
                    // onNext replaced the inner mid-pass: the polled value is dropped and the loop
                    // retries with the new inner.
                    if (inner != this.active.get()) {
                        retry = true;
                        break;
                    }
                    // A done inner with nothing left is cleared, and the loop is retried so the
                    // done checks at the top can end the stream.
                    if (d) {
                        if (!this.delayErrors && this.errors.get() != null) {
                            a.onError(ExceptionHelper.terminate(this.errors));
                            return;
                        }
                        if (empty) {
                            this.active.compareAndSet(inner, null);
                            retry = true;
                            break;
                        }
                    }
                    if (empty) {
                        break;
                    }
                    a.onNext(value);
                    e++;
                }
                // For example, r = 5 and 3 items emitted leave requested at 2 and ask the inner
                // for 3 more.
                if (e != 0L && !this.cancelled) {
                    if (r != Long.MAX_VALUE) {
                        this.requested.addAndGet(-e);
                    }
                    // A synchronously fused inner holds all its items already.
                    if (inner.fusionMode != 1) {
                        // inner.get() is the inner's upstream subscription; it is topped up by
                        // exactly the number of items emitted.
                        inner.get().request(e);
                    }
                }
                // all requested items went out and the inner is done: end it now, not on the next request
                if (retry || (e == r && inner.done
                        && (queue.isEmpty() || (!this.delayErrors && this.errors.get() != null)))) {
                    // A retry also covers the case where the inner was replaced or cleared during
                    // the pass.
                    continue;
                }
            }

            // If more work was signalled during the pass, missed stays non-zero and the loop runs
            // again.
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }
}
