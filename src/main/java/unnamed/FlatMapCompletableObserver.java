/*
 * Turns each upstream item into a CompletableSource and subscribes to them one after another,
 * signalling downstream once upstream is done and the queue is empty. Items wait in queue, which
 * is either the fused upstream itself or a LinkedBufferQueue sized by prefetch. The inherited
 * AtomicInteger counts drain requests so that only one thread runs the drain loop. The active flag
 * stops polling while an inner source runs, and errors collects failures whose delivery errorMode
 * decides.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapCompletableObserver<T> extends AtomicInteger implements Disposable, Observer3<T> {
    public ProducerQueue<T> queue;
    public Disposable upstream;
    /**
     * Set to true in drain when an inner source is subscribed; this class never sets it back to
     * false.
     */
    public volatile boolean active;
    public volatile boolean done;
    public volatile boolean cancelled;
    public final CompletionObserver downstream;
    public final ThrowingFunction<? super T, ? extends CompletableSource> mapper;
    public final ErrorMode errorMode;
    public final int prefetch;
    public final ThrowableHolder errors;
    public final InnerCompletableObserver inner;

    public FlatMapCompletableObserver(CompletionObserver actual, ThrowingFunction<? super T, ? extends CompletableSource> mapper, ErrorMode errorMode, int prefetch) {
        super();
        this.downstream = actual;
        this.mapper = mapper;
        this.errorMode = errorMode;
        this.prefetch = prefetch;
        this.errors = new ThrowableHolder();
        this.inner = new InnerCompletableObserver(this);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            if (d instanceof FusedDisposable) {
                FusedQueue fd = (FusedDisposable) d;
                // On result 1 the fused queue is treated as already finished, so done is set and
                // the queue is drained right away. On result 2 the queue fills over time and each
                // onNext call drains it.
                int m = fd.requestFusion(3);
                if (m == 1) {
                    queue = fd;
                    done = true;
                    downstream.onSubscribe(this);
                    drain();
                    return;
                }

                if (m == 2) {
                    queue = fd;
                    downstream.onSubscribe(this);

                    return;
                }
            }

            // Without fusion, an unbounded queue buffers the items.
            queue = new LinkedBufferQueue<>(prefetch);
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(T value) {
        // A null value enqueues nothing but still runs drain, which polls the queue directly.
        if (value != null) {
            queue.offer(value);
        }
        drain();
    }

    @Override
    public final void onError(Throwable e) {
        if (ExceptionHelper.addThrowable(errors, e)) {
            // Outside IMMEDIATE mode the error waits in errors: BOUNDARY stops before the next
            // item, and other modes stop only after the queue empties.
            if (errorMode != ErrorMode.IMMEDIATE) {
                done = true;
                drain();
            } else {
                cancelled = true;
                DisposableHelper.dispose(inner);
                Throwable th = ExceptionHelper.terminate(errors);
                if (th != ExceptionHelper.TERMINATED) {
                    downstream.onError(th);
                }
                // The queue is cleared only if no drain is running; the increment is never undone,
                // so later drain calls return at once.
                if (getAndIncrement() == 0) {
                    queue.clear();
                }
            }
        } else {
            Preconditions2.reportError(e);
        }
    }

    @Override
    public final void onComplete() {
        done = true;
        drain();
    }

    @Override
    public final void dispose() {
        cancelled = true;
        upstream.dispose();
        DisposableHelper.dispose(inner);
        if (getAndIncrement() == 0) {
            queue.clear();
        }
    }

    @Override
    public final boolean isDisposed() {
        return cancelled;
    }

    public final void drain() {
        if (getAndIncrement() != 0) {
            return;
        }

        // The loop runs once per counted request. If onNext raises the count from 1 to 2 during a
        // pass, decrementAndGet gives 1 and the loop polls again; the next pass brings it to 0 and
        // ends it.
        AtomicReference er = errors;
        ErrorMode em = errorMode;
        do {
            if (cancelled) {
                queue.clear();

                return;
            }
            // While an inner source is running, only the counter is consumed.
            if (!active) {
                if (em == ErrorMode.BOUNDARY && er.get() != null) {
                    cancelled = true;
                    queue.clear();
                    Throwable ex = ExceptionHelper.terminate(er);
                    downstream.onError(ex);
                    return;
                }

                // done is read before polling, so a null poll with d true means no further item
                // can arrive.
                boolean d = done;
                T v;
                CompletableSource cs;

                try {
                    v = queue.poll();
                    if (v != null) {
                        cs = Preconditions3.checkNotNull(mapper.apply(v), "The mapper returned a null CompletableSource");
                    } else {
                        cs = null;
                    }
                } catch (Throwable ex) {
                    // A mapper failure ends the stream: the queue is cleared, upstream is
                    // disposed, and the failure is added to any collected errors before they are
                    // sent downstream together.
                    Preconditions2.throwIfFatal(ex);
                    cancelled = true;
                    queue.clear();
                    upstream.dispose();
                    ExceptionHelper.addThrowable(er, ex);
                    ex = ExceptionHelper.terminate(er);
                    downstream.onError(ex);
                    return;
                }

                if (d && v == null) {
                    cancelled = true;
                    // A null from terminate selects onComplete. Setting cancelled also makes
                    // isDisposed report true after a normal completion.
                    Throwable ex = ExceptionHelper.terminate(er);
                    if (ex != null) {
                        downstream.onError(ex);
                        return;
                    }
                    downstream.onComplete();
                    return;
                }

                if (v != null) {
                    active = true;
                    ((Completable) cs).subscribe(inner);
                }
            }
        } while (decrementAndGet() != 0);
    }
}
