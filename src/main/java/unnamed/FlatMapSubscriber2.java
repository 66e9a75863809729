/*
 * Maps each upstream item to a Publisher and relays the inner results downstream, one inner source
 * at a time: drain takes the next queued item only while no inner source is active. Downstream
 * requests go to the inner subscriber, while upstream is refilled in batches of limit. wip
 * serializes drain runs, and the object's own counter guards onNext, so an error that arrives
 * mid-emission is sent by the emitting thread.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public final class FlatMapSubscriber2<T, R> extends BaseFlatMapSubscriber<T, R> {
    public final Subscriber<? super R> downstream;
    public final AtomicInteger wip;

    @Override
    public final void request(long l) {
        inner.request(l);
    }

    @Override
    public final void onSubscribe() {
        downstream.onSubscribe(this);
    }

    @Override
    public final void innerNext(R element) {
        // Emission happens only when the guard moves from 0 to 1. If it cannot go back to 0, an
        // error path raised it meanwhile, so this thread sends the collected error.
        if (get() == 0 && compareAndSet(0, 1)) {
            downstream.onNext(element);
            if (!compareAndSet(1, 0)) {
                downstream.onError(ErrorHelper.terminate(errors));
            }
        }
    }

    @Override
    public final void drain() {
        // Only the caller that raises wip from 0 runs the loop; the others just mark that another
        // pass is needed.
        if (wip.getAndIncrement() != 0) {
            return;
        }

        while (!cancelled) {
            // While an inner source is active, the loop polls nothing and only settles wip.
            if (!active) {
                boolean isDone = this.done;
                Object item;

                try {
                    item = queue.poll();
                } catch (Throwable e) {
                    Preconditions2.throwIfFatal(e);
                    this.upstream.cancel();
                    ErrorHelper.addError(errors, e);
                    downstream.onError(ErrorHelper.terminate(errors));
                    return;
                }

                boolean isEmpty = item == null;

                // Completion needs both a finished upstream and an empty queue, so items already
                // queued are still mapped first.
                if (isDone && isEmpty) {
                    this.downstream.onComplete();
                    return;
                }

                if (!isEmpty) {
                    Publisher2<? extends R> publisher;

                    try {
                        publisher = Preconditions3.checkNotNull(this.mapper.apply((T) item), "The mapper returned a null Publisher");
                    } catch (Throwable t) {
                        Preconditions2.throwIfFatal(t);
                        this.upstream.cancel();
                        ErrorHelper.addError(this.errors, t);
                        this.downstream.onError(ErrorHelper.terminate(this.errors));
                        return;
                    }

                    // Requests the next batch from upstream once the limit has been consumed
                    if (this.sourceMode != 1) {
                        // With limit 4, consumed goes 1, 2, 3; the fourth item makes c equal 4,
                        // resets consumed to 0 and requests 4 more.
                        int c = this.consumed + 1;
                        if (c == this.limit) {
                            this.consumed = 0;
                            this.upstream.request(c);
                        } else {
                            this.consumed = c;
                        }
                    }

                    // A Callable publisher is read synchronously instead of being subscribed to; a
                    // null result moves on to the next queued item.
                    if (publisher instanceof Callable) {
                        Callable<R> callable = (Callable) publisher;

                        R call;

                        try {
                            call = callable.call();
                        } catch (Throwable e) {
                            Preconditions2.throwIfFatal(e);
                            this.upstream.cancel();
                            ErrorHelper.addError(this.errors, e);
                            this.downstream.onError(ErrorHelper.terminate(this.errors));
                            return;
                        }

                        if (call == null) {
                            continue;
                        }

                        InnerSubscriber<R> innerSubscriber = this.inner;

                        // With unbounded demand the value goes straight downstream under the same
                        // guard as innerNext. Otherwise it reaches the inner subscriber through a
                        // ScalarSubscription, with active set as for a real inner source.
                        if (innerSubscriber.unbounded) {
                            if (get() == 0 && compareAndSet(0, 1)) {
                                this.downstream.onNext(call);

                                if (!compareAndSet(1, 0)) {
                                    this.downstream.onError(ErrorHelper.terminate(this.errors));
                                    return;
                                }
                            }

                            continue;
                        }

                        this.active = true;
                        innerSubscriber.setSubscription(new ScalarSubscription(call, innerSubscriber));
                    } else {
                        this.active = true;
                        publisher.subscribe(this.inner);
                    }
                }
            }

            // A non-zero result means signals arrived during this pass, so the loop runs again.
            if (wip.decrementAndGet() == 0) {
                return;
            }
        }
    }

    @Override
    public final void cancel() {
        if (!this.cancelled) {
            cancelled = true;
            inner.cancel();
            this.upstream.cancel();
        }
    }

    @Override
    public final void onError(Throwable t) {
        // Upstream errors cancel the inner source. If the guard was 0, no emission is in progress
        // and the error goes out now; otherwise the emitting thread delivers it. Errors that
        // cannot be added go to reportError.
        if (ErrorHelper.addError(errors, t)) {
            inner.cancel();
            if (getAndIncrement() == 0) {
                downstream.onError(ErrorHelper.terminate(errors));
            }
        } else {
            Preconditions2.reportError(t);
        }
    }

    @Override
    public final void innerError(Throwable t) {
        // Same as onError, except that the upstream is cancelled.
        if (ErrorHelper.addError(this.errors, t)) {
            this.upstream.cancel();
            if (getAndIncrement() == 0) {
                this.downstream.onError(ErrorHelper.terminate(this.errors));
            }
        } else {
            Preconditions2.reportError(t);
        }
    }

    public FlatMapSubscriber2(Subscriber<? super R> downstream, ThrowingFunction<? super T, ? extends Publisher2<? extends R>> mapper, int bufferSize) {
        super(mapper, bufferSize);

        this.downstream = downstream;
        this.wip = new AtomicInteger();
    }
}
