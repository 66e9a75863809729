/*
 * Maps each upstream item through mapper into a Maybe-like source and merges their results
 * downstream, never emitting more than downstream has requested. With a bounded maxConcurrency,
 * upstream is asked for that many items at the start. It is then topped up by one for each result
 * emitted, and for each inner source that completes empty or fails under delayErrors. The
 * AtomicInteger this class extends counts drain requests: whoever raises it from zero runs
 * drainLoop, and later callers only increment it so the loop repeats. Results without demand wait
 * in a lazily built queue. Errors collect in errors and end the stream at once or, with
 * delayErrors, after everything finishes.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapMaybeSubscriber<T, R> extends AtomicInteger implements Subscription2, Consumer2<T> {
    public final Subscriber<? super R> downstream;
    /**
     * Set by cancel. drainLoop checks it before each step, then clears the queue and stops.
     */
    public volatile boolean disposed;
    /**
     * Outstanding downstream demand. request adds to it, and produced subtracts emitted items.
     */
    public final AtomicLong requested = new AtomicLong();
    public Subscription2 upstream;
    /**
     * Tracks live inner observers, so cancel or an immediate error can dispose all of them
     * together.
     */
    public final CompositeDisposable2 set;
    public final ThrowableHolder errors;
    /**
     * Starts at 1 for upstream itself and gains one per subscribed inner source; zero means
     * everything has finished. For example, upstream plus two inner sources gives 3, and upstream
     * completion plus both inner results brings it to 0.
     */
    public final AtomicInteger active;
    /**
     * Stays null until a result arrives without demand or while another thread drains.
     */
    public final AtomicReference<LinkedArrayQueue<R>> queue;
    public final ThrowingFunction<? super T, ? extends MaybeSourceBase<? extends R>> mapper;
    /**
     * Integer.MAX_VALUE means unbounded: upstream gets Long.MAX_VALUE once and is never topped up.
     */
    public final int maxConcurrency;
    public final boolean delayErrors;

    /**
     * Returns the installed queue or installs a new one with compareAndSet. If another thread wins
     * the race, the loop rereads and returns that queue, so every thread shares one queue.
     */
    public final LinkedArrayQueue<R> getOrCreateQueue() {
        LinkedArrayQueue<R> created;
        do {
            LinkedArrayQueue<R> current = this.queue.get();
            if(current != null) {
                return current;
            }

            created = new LinkedArrayQueue<>(Flowable2.bufferSize);
        } while(!this.queue.compareAndSet(null, created));

        return created;
    }

    public final void drain() {
        // Only the caller that raises the counter from 0 runs drainLoop. A concurrent caller's
        // increment makes the running loop go round once more instead.
        if(this.getAndIncrement() == 0) {
            this.drainLoop();
        }

    }

    @Override
    public final void onSubscribe(Subscription2 subscription) {
        if(SubscriptionChecks.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
            int limit = this.maxConcurrency;
            if(limit == Integer.MAX_VALUE) {
                subscription.request(Long.MAX_VALUE);
            } else {
                subscription.request(limit);
            }
        }

    }

    // Emits queued results up to the requested amount and terminates once all sources are done.
    public final void drainLoop() {
        Subscriber<? super R> child = this.downstream;
        AtomicInteger actives = this.active;
        AtomicReference<LinkedArrayQueue<R>> queueRef = this.queue;
        // missed starts at the one drain request this call is serving. After each pass it is
        // subtracted from the counter, and the loop repeats while requests that arrived mid-pass
        // remain.
        int missed = 1;

        while(true) {
            long requestedCount = this.requested.get();
            long emitted;
            // Emits at most requestedCount items: with 3 requested and 5 queued, three go out and
            // two wait for more demand.
            for(emitted = 0L; emitted != requestedCount; ++emitted) {
                if(this.disposed) {
                    this.clearQueue();
                    return;
                }

                // Without delayErrors, the first recorded error ends the stream at once and
                // discards queued items.
                if(!this.delayErrors && this.errors.get() != null) {
                    Throwable error = ErrorAccumulator.terminate(this.errors);
                    this.clearQueue();
                    child.onError(error);
                    return;
                }

                boolean done;
                if(actives.get() == 0) {
                    done = true;
                } else {
                    done = false;
                }

                LinkedArrayQueue<R> current = queueRef.get();
                R item;
                if(current != null) {
                    item = current.poll();
                } else {
                    item = null;
                }

                boolean empty;
                if(item == null) {
                    empty = true;
                } else {
                    empty = false;
                }

                // Termination needs no active sources and an empty queue. An item polled while
                // done is still delivered, and the next iteration ends the stream.
                if(done && empty) {
                    Throwable error = ErrorAccumulator.terminate(this.errors);
                    if(error != null) {
                        child.onError(error);
                    } else {
                        child.onComplete();
                    }

                    return;
                }

                // Sources are still active but nothing is queued, so the loop stops and waits for
                // the next drain.
                if(empty) {
                    break;
                }

                child.onNext(item);
            }

            // Demand is used up, possibly because it was zero. Cancel, error and completion are
            // still checked so a finished stream can terminate without demand.
            if(emitted == requestedCount) {
                if(this.disposed) {
                    this.clearQueue();
                    return;
                }

                if(!this.delayErrors && this.errors.get() != null) {
                    Throwable error = ErrorAccumulator.terminate(this.errors);
                    this.clearQueue();
                    child.onError(error);
                    return;
                }

                boolean done;
                if(actives.get() == 0) {
                    done = true;
                } else {
                    done = false;
                }

                LinkedArrayQueue<R> current = queueRef.get();
                boolean empty;
                if(current == null || current.isEmpty()) {
                    empty = true;
                } else {
                    empty = false;
                }

                if(done && empty) {
                    Throwable error = ErrorAccumulator.terminate(this.errors);
                    if(error != null) {
                        child.onError(error);
                    } else {
                        child.onComplete();
                    }

                    return;
                }
            }

            // Charges emitted items against demand. With bounded concurrency, it asks upstream for
            // the same number of items to replace the finished inner sources.
            if(emitted != 0L) {
                Preconditions2.produced(this.requested, emitted);
                if(this.maxConcurrency != Integer.MAX_VALUE) {
                    this.upstream.request(emitted);
                }
            }

            missed = this.addAndGet(-missed);
            if(missed == 0) {
                return;
            }
        }
    }

    private void clearQueue() {
        LinkedArrayQueue<R> current = this.queue.get();
        if(current != null) {
            current.clear();
        }

    }

    @Override
    public final void onError(Throwable throwable) {
        // The upstream's own share of active is released, as in onComplete.
        this.active.decrementAndGet();
        // An error that addThrowable does not accept goes to Preconditions2.reportError instead.
        if(ErrorAccumulator.addThrowable(this.errors, throwable)) {
            // Without delayErrors, every inner source is disposed at once; drain then delivers the
            // error.
            if(!this.delayErrors) {
                this.set.dispose();
            }

            this.drain();
        } else {
            Preconditions2.reportError(throwable);
        }

    }

    public FlatMapMaybeSubscriber(Subscriber<? super R> downstream, ThrowingFunction<? super T, ? extends MaybeSourceBase<? extends R>> mapper, boolean delayErrors, int maxConcurrency) {
        this.set = new CompositeDisposable2();
        this.errors = new ThrowableHolder();
        this.active = new AtomicInteger(1);
        this.queue = new AtomicReference<>();
        this.downstream = downstream;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.maxConcurrency = maxConcurrency;
    }

    @Override
    public final void onNext(T value) {
        MaybeSourceBase source;
        try {
            // A mapper that throws or returns null cancels upstream and fails the stream through
            // onError.
            source = Preconditions3.checkNotNull(this.mapper.apply(value), "The mapper returned a null MaybeSource");
        } catch (Throwable e) {
            Preconditions2.throwIfFatal(e);
            this.upstream.cancel();
            this.onError(e);
            return;
        }

        // Counting the source before it is subscribed means a source that finishes during
        // subscribe cannot bring active to zero early.
        this.active.getAndIncrement();
        FlatMapMaybeSubscriber.InnerObserver inner = new FlatMapMaybeSubscriber.InnerObserver();
        // After cancel, or when set.add returns false, the source is not subscribed.
        if(!this.disposed && this.set.add(inner)) {
            ((MaybeBase)source).subscribe(inner);
        }

    }

    @Override
    public final void onComplete() {
        // Releases upstream's share of active. Completion then follows once every inner source is
        // done and the queue is empty.
        this.active.decrementAndGet();
        this.drain();
    }

    @Override
    public final void request(long count) {
        // Only counts accepted by validateRequest are added; drain then sends any queued items.
        if(SubscriptionChecks.validateRequest(count)) {
            Preconditions2.addRequested(this.requested, count);
            this.drain();
        }

    }

    @Override
    public final void cancel() {
        // Stops emission, upstream and all inner sources; a later drainLoop pass clears the queue.
        this.disposed = true;
        this.upstream.cancel();
        this.set.dispose();
    }

    /**
     * Observes one inner source. The reference it extends holds that source's Disposable, which is
     * set only once.
     */
    public final class InnerObserver extends AtomicReference<Disposable> implements Disposable, ResultObserver3<R> {
        @Override
        public final boolean isDisposed() {
            return DisposableHelper.isDisposed(this.get());
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            DisposableHelper.setOnce(this, disposable);
        }

        @Override
        public final void onSuccess(R value) {
            FlatMapMaybeSubscriber<T, R> parent = FlatMapMaybeSubscriber.this;
            parent.set.delete(this);
            // Fast path: if no drain is running, this thread takes the counter and can emit
            // directly without the queue.
            if(parent.get() == 0 && parent.compareAndSet(0, 1)) {
                // Decrementing first lets the check below see whether this was the last active
                // source.
                boolean localActives = FlatMapMaybeSubscriber.this.active.decrementAndGet() == 0;
                if(parent.requested.get() != 0L) {
                    parent.downstream.onNext(value);
                    LinkedArrayQueue<R> localQueue = parent.queue.get();
                    // This was the last source and nothing is queued, so the stream ends right
                    // after the item. A delayed error takes precedence over completion.
                    if(localActives && (localQueue == null || localQueue.isEmpty())) {
                        Throwable error = ErrorAccumulator.terminate(parent.errors);
                        if(error != null) {
                            parent.downstream.onError(error);
                            return;
                        }

                        parent.downstream.onComplete();
                        return;
                    }

                    // Otherwise one unit of demand is used, and one more upstream item replaces
                    // this finished source.
                    Preconditions2.produced(parent.requested, 1L);
                    if(parent.maxConcurrency != Integer.MAX_VALUE) {
                        parent.upstream.request(1L);
                    }
                } else {
                    // No demand, so the value waits in the queue. Offers are made under the
                    // queue's lock because several inner sources may succeed at once.
                    LinkedArrayQueue<R> localQueue = parent.getOrCreateQueue();
                    synchronized (localQueue) {
                        localQueue.offer(value);
                    }
                }

                // A nonzero result means drains arrived during this work, so drainLoop takes them
                // over.
                if(parent.decrementAndGet() == 0) {
                    return;
                }

                parent.drainLoop();
            } else {
                // Slow path: another thread holds the counter. The value is queued before active
                // drops, so the drainer never sees no active sources and an empty queue while this
                // value is still pending.
                LinkedArrayQueue<R> localQueue = parent.getOrCreateQueue();
                synchronized (localQueue) {
                    localQueue.offer(value);
                }

                parent.active.decrementAndGet();
                if(parent.getAndIncrement() == 0) {
                    parent.drainLoop();
                }
            }

        }

        @Override
        public final void onError(Throwable throwable) {
            FlatMapMaybeSubscriber<T, R> parent = FlatMapMaybeSubscriber.this;
            parent.set.delete(this);
            // A recorded error either cancels everything now or, with delayErrors, frees this slot
            // for another upstream item.
            if(ErrorAccumulator.addThrowable(parent.errors, throwable)) {
                if(!parent.delayErrors) {
                    parent.upstream.cancel();
                    parent.set.dispose();
                } else if(parent.maxConcurrency != Integer.MAX_VALUE) {
                    parent.upstream.request(1L);
                }

                parent.active.decrementAndGet();
                parent.drain();
            } else {
                Preconditions2.reportError(throwable);
            }

        }

        @Override
        public final void onComplete() {
            FlatMapMaybeSubscriber<T, R> parent = FlatMapMaybeSubscriber.this;
            parent.set.delete(this);
            // Same fast and slow split as onSuccess, but with no value: an empty inner source only
            // frees its slot.
            if(parent.get() == 0 && parent.compareAndSet(0, 1)) {
                boolean localActives = FlatMapMaybeSubscriber.this.active.decrementAndGet() == 0;
                LinkedArrayQueue<R> localQueue = parent.queue.get();
                // The last source has finished and nothing is queued, so the stream terminates now
                // with the collected error or completion.
                if(localActives && (localQueue == null || localQueue.isEmpty())) {
                    Throwable error = ErrorAccumulator.terminate(parent.errors);
                    Subscriber<? super R> localDownstream = parent.downstream;
                    if(error != null) {
                        localDownstream.onError(error);
                        return;
                    }

                    localDownstream.onComplete();
                } else {
                    if(parent.maxConcurrency != Integer.MAX_VALUE) {
                        parent.upstream.request(1L);
                    }

                    // drainLoop runs only if drain requests arrived while this thread held the
                    // counter.
                    if(parent.decrementAndGet() != 0) {
                        parent.drainLoop();
                    }
                }
            } else {
                parent.active.decrementAndGet();
                if(parent.maxConcurrency != Integer.MAX_VALUE) {
                    parent.upstream.request(1L);
                }

                parent.drain();
            }

        }

        @Override
        public final void dispose() {
            DisposableHelper.dispose((AtomicReference)this);
        }
    }
}
