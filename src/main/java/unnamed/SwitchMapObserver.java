/*
 * Maps each upstream item to a new inner source, cancels the previous inner source, and forwards
 * only the newest source's values downstream. The current reference holds the active inner
 * observer and is swapped by compare-and-set, with INNER_CANCELLED as a final marker that blocks
 * further subscriptions. Errors gather in a shared holder. With delayErrors they are reported once
 * upstream and the active inner have both finished; otherwise the first error ends the stream at
 * once. All delivery happens in drain, which uses this AtomicInteger as a work counter so that
 * only one thread emits at a time.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class SwitchMapObserver<T, R> extends AtomicInteger implements Disposable, Observer3<T> {

    /**
     * Marker stored in current once switching must stop; the static block disposes it so that it
     * reads as already disposed.
     */
    public static final InnerObserver<Object, Object> INNER_CANCELLED = new InnerObserver<Object, Object>(null, -1L, 1);
    
    public final Observer3<? super R> downstream;
    public final ThrowingFunction<? super T, ? extends Publisher<? extends R>> mapper;
    public final int prefetch;
    public final boolean delayErrors;

    public final AtomicReference<InnerObserver<T, R>> current = new AtomicReference<InnerObserver<T, R>>();
    /**
     * Number of the latest upstream item; each inner observer is created with the value in effect
     * at its creation.
     */
    public volatile long index;

    public Disposable upstream;

    public final ThrowableHolder errors;

    public volatile boolean done;

    public volatile boolean cancelled;

    static {
        DisposableHelper.dispose(INNER_CANCELLED);
    }

    public SwitchMapObserver(Observer3<? super R> actual,
                      ThrowingFunction<? super T, ? extends Publisher<? extends R>> mapper, int prefetch, boolean delayErrors) {
        this.downstream = actual;
        this.mapper = mapper;
        this.prefetch = prefetch;
        this.delayErrors = delayErrors;
        this.errors = new ThrowableHolder();
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {

        final long c = index + 1;
        index = c;

        InnerObserver<T, R> inner = current.get();
        if (inner != null) {
            // The old inner is disposed before the mapper runs, so its values stop even if mapping
            // then fails.
            DisposableHelper.dispose(inner);
        }

        Publisher source;

        try {
            source = Preconditions3.checkNotNull(mapper.apply(t), "The ObservableSource returned is null");
        } catch (Throwable ex) {
            Preconditions2.throwIfFatal(ex);
            // A mapper failure cancels upstream and goes through onError, so it follows the same
            // delayErrors rules as an upstream error.
            upstream.dispose();
            onError(ex);
            return;
        }
        InnerObserver<T, R> nextInner = new InnerObserver<T, R>(this, c, prefetch);

        // Retries because another thread may change current between get and compareAndSet; if
        // current has become INNER_CANCELLED, the new source is never subscribed.
        for (;;) {
            inner = current.get();
            if (inner == INNER_CANCELLED) {
                break;
            }
            if (current.compareAndSet(inner, nextInner)) {
                source.subscribe(nextInner);
                break;
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // Only an error arriving before done is accepted; a later one, or one the holder refuses,
        // goes to the undeliverable handler instead of downstream.
        if (!done && ExceptionHelper.addThrowable(errors, t)) {
            if (!delayErrors) {
                // Without delayErrors the active inner is cancelled now, so no more values arrive
                // before the error is emitted.
                disposeInner();
            }
            done = true;
            drain();
        } else {
            Preconditions2.onErrorUndeliverable(t);
        }
    }

    @Override
    public void onComplete() {
        if (!done) {
            // Upstream completion alone does not complete downstream; drain waits until no inner
            // source is active.
            done = true;
            drain();
        }
    }

    @Override
    public void dispose() {
        if (!cancelled) {
            // Setting cancelled before disposing makes a running drain stop at its next check.
            cancelled = true;
            upstream.dispose();
            disposeInner();
        }
    }

    @Override
    public boolean isDisposed() {
        return cancelled;
    }

    private void disposeInner() {
        InnerObserver<T, R> inner = current.get();
        if (inner != INNER_CANCELLED) {
            // getAndSet swaps in the marker atomically so that only one caller disposes the old
            // inner; null means no inner is active.
            inner = current.getAndSet((InnerObserver<T, R>) INNER_CANCELLED);
            if (inner != INNER_CANCELLED && inner != null) {
                DisposableHelper.dispose(inner);
            }
        }
    }

    public final void drain() {
        // Only the thread that lifts the counter from 0 runs the loop; the other callers just add
        // a mark that is picked up at the bottom.
        if (getAndIncrement() != 0) {
            return;
        }

        int missed = 1;
        final Observer3<? super R> observer = downstream;
        final AtomicReference<InnerObserver<T, R>> current = this.current;
        final boolean delayErrors = this.delayErrors;

        for (;;) {
            if (cancelled) {
                return;
            }
            
            if (done) {
                // A finished inner is cleared to null below, so null here means nothing is left to
                // emit.
                boolean empty = current.get() == null;
                if (delayErrors) {
                    if (empty) {
                        Throwable ex = errors.get();
                        if (ex != null) {
                            observer.onError(ex);
                        } else {
                            observer.onComplete();
                        }
                        return;
                    }
                } else {
                    Throwable ex = errors.get();
                    if (ex != null) {
                        // terminate takes the collected error out of the holder and marks it
                        // finished, so later addThrowable calls fail.
                        observer.onError(ExceptionHelper.terminate(errors));
                        return;
                    } else
                    if (empty) {
                        observer.onComplete();
                        return;
                    }
                }
            }

            InnerObserver<T, R> inner = current.get();
            if (inner != null) {
                ProducerQueue<R> q = inner.queue;
                if (q != null) {
                    // A finished inner whose queue is empty is cleared, so the next pass can see
                    // the empty state and complete.
                    if (inner.done) {
                        boolean empty = q.isEmpty();
                        if (delayErrors) {
                            if (empty) {
                                current.compareAndSet(inner, null);
                                continue;
                            }
                        } else {
                            Throwable ex = errors.get();
                            if (ex != null) {
                                observer.onError(ExceptionHelper.terminate(errors));
                                return;
                            } else
                            if (empty) {
                                current.compareAndSet(inner, null);
                                continue;
                            }
                        }
                    }

                    // Set when the inner source was replaced, finished or failed, so the outer loop runs again.
                    boolean retry = false;

                    for (;;) {
                        if (cancelled) {
                            return;
                        }

                        // A newer item has replaced this inner, so its leftover values are dropped
                        // and the outer loop restarts with the new one.
                        if (inner != current.get()) {
                            retry = true;
                            break;
                        }

                        if (!delayErrors) {
                            Throwable ex = errors.get();
                            if (ex != null) {
                                observer.onError(ExceptionHelper.terminate(errors));
                                return;
                            }
                        }

                        // done is read before poll: if it was already true and poll then returns
                        // null, nothing more can arrive from this inner.
                        boolean d = inner.done;
                        R v;

                        try {
                            v = q.poll();
                        } catch (Throwable ex) {
                            Preconditions2.throwIfFatal(ex);
                            ExceptionHelper.addThrowable(errors, ex);
                            // A failing queue ends this inner; without delayErrors the whole
                            // operator stops too, and done makes the next pass emit the error.
                            current.compareAndSet(inner, null);
                            if (!delayErrors) {
                                disposeInner();
                                upstream.dispose();
                                done = true;
                            } else {
                                DisposableHelper.dispose(inner);
                            }
                            v = null;
                            retry = true;
                        }
                        boolean empty = v == null;

                        if (d && empty) {
                            current.compareAndSet(inner, null);
                            retry = true;
                            break;
                        } else
                        if (empty) {
                            break;
                        } else {
                            observer.onNext(v);
                        }
                    }
                    if (retry) {
                        continue;
                    }
                }
            }

            // Subtracts the marks handled in this pass; for example, missed 1 with two new drain
            // calls leaves 2, so the loop runs again.
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }
}
