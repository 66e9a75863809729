/*
 * Items from the source go into queue, and drain takes them one at a time while no inner work is
 * active. It maps each item through b and subscribes the single shared InnerObserver to the
 * result. When that work completes it clears active and drains again. Errors collect in errors,
 * and the TERMINATED sentinel marks that they have already been handed downstream. Downstream a
 * receives this object as its handle.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import unnamed.Preconditions2;

/**
 * Observes the source of an {@link ObservableConcatMapCompletable}: maps each item through {@link #b} to work without items and
 * runs these one after the other, in the order of the items. {@link #c} tells what an error does:
 * 1 ends everything at once, 2 waits for the running work, 3 waits until all is done. {@link #d}
 * is the number of items expected to wait at a time. The count of this integer serializes the
 * drain.
 */
public class ConcatMapCompletableObserver extends AtomicInteger implements ItemObserver, DisposableHandle {
    public final CompletableObserver a;
    public final RxFunction b;
    public final int c;
    public final int d;
    public final ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();
    public final AtomicReference<Throwable> errors = new AtomicReference<>();
    public final InnerObserver inner = new InnerObserver();
    public DisposableHandle upstream;
    public volatile boolean active;
    public volatile boolean done;
    public volatile boolean disposed;

    public ConcatMapCompletableObserver(CompletableObserver a, RxFunction b, int c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final void a(DisposableHandle disposable) {
        // A second subscription handle is disposed at once; only the first is kept and passed
        // downstream.
        if (this.upstream != null) {
            disposable.d();
            return;
        }
        this.upstream = disposable;
        this.a.a(this);
    }

    @Override
    public final void a(Object item) {
        // A null item is not queued but still triggers a drain pass.
        if (item != null) {
            this.queue.offer(item);
        }
        drain();
    }

    @Override
    public final void onError(Throwable error) {
        // A false result means the errors were already delivered, so this one goes to
        // Preconditions2.onError instead of downstream.
        if (!addError(error)) {
            Preconditions2.onError(error);
            return;
        }
        // Mode 1 disposes the running work and reports at once. Otherwise done is set and drain
        // decides: mode 2 reports when the running work ends, mode 3 only after the queue is
        // empty.
        if (this.c == 1) {
            this.disposed = true;
            this.inner.d();
            terminate();
        } else {
            this.done = true;
            drain();
        }
    }

    @Override
    public final void b() {
        this.done = true;
        drain();
    }

    @Override
    public final void d() {
        this.disposed = true;
        if (this.upstream != null) {
            this.upstream.d();
        }
        this.inner.d();
        // The queue is cleared here only when no drain is running; a running drain sees disposed
        // on its next pass and clears it itself.
        if (getAndIncrement() == 0) {
            this.queue.clear();
        }
    }

    @Override
    public final boolean s() {
        return this.disposed;
    }

    final void innerComplete() {
        this.active = false;
        drain();
    }

    final void innerError(Throwable error) {
        if (!addError(error)) {
            Preconditions2.onError(error);
            return;
        }
        if (this.c == 1) {
            this.disposed = true;
            // In mode 1 an inner error also disposes the source. upstream is set by then, because
            // inner work only starts from items the source has sent.
            this.upstream.d();
            terminate();
        } else {
            this.active = false;
            drain();
        }
    }

    /** Hands the gathered errors on, once, and drops the waiting items. */
    private void terminate() {
        // Swapping in TERMINATED makes delivery happen once; a later terminate finds the sentinel
        // and skips onError.
        Throwable error = this.errors.getAndSet(FlatMapCompletableMainObserver.TERMINATED);
        if (error != FlatMapCompletableMainObserver.TERMINATED) {
            this.a.onError(error);
        }
        if (getAndIncrement() == 0) {
            this.queue.clear();
        }
    }

    private void drain() {
        // The count works as a drain guard: the first caller loops, and other callers only
        // increment. For example, if innerComplete arrives mid-pass the count goes from 1 to 2,
        // decrementAndGet returns 1, and the loop runs again instead of missing the signal.
        if (getAndIncrement() != 0) {
            return;
        }
        do {
            if (this.disposed) {
                this.queue.clear();
                return;
            }
            if (!this.active) {
                if (this.c == 2 && this.errors.get() != null) {
                    this.disposed = true;
                    this.queue.clear();
                    this.a.onError(this.errors.getAndSet(FlatMapCompletableMainObserver.TERMINATED));
                    return;
                }
                // done is read before polling, so a true done followed by an empty poll means
                // every item sent before completion has been taken.
                boolean finished = this.done;
                Object item = this.queue.poll();
                if (finished && item == null) {
                    this.disposed = true;
                    Throwable error = this.errors.getAndSet(FlatMapCompletableMainObserver.TERMINATED);
                    if (error != null) {
                        this.a.onError(error);
                    } else {
                        this.a.b();
                    }
                    return;
                }
                if (item != null) {
                    CompletableWork work;
                    try {
                        // If the mapper fails, the source is disposed, the queue is dropped and
                        // the combined errors are delivered.
                        work = (CompletableWork) this.b.apply(item);
                        if (work == null) {
                            throw new NullPointerException("The mapper returned a null CompletableSource");
                        }
                    } catch (Throwable error) {
                        Preconditions2.throwIfFatal(error);
                        this.disposed = true;
                        this.queue.clear();
                        this.upstream.d();
                        addError(error);
                        this.a.onError(this.errors.getAndSet(FlatMapCompletableMainObserver.TERMINATED));
                        return;
                    }
                    // active is set and inner is reset to null before subscribing. This lets
                    // InnerObserver.a accept the new handle, and it lets a completion that arrives
                    // synchronously inside work.a clear active and be handled on the next loop.
                    this.active = true;
                    this.inner.lazySet(null);
                    work.a(this.inner);
                }
            }
        } while (decrementAndGet() != 0);
    }

    /**
     * This is a compare-and-set loop. The first error is stored as it is; each later one wraps the
     * current value and the new error as suppressed in a new RuntimeException. For example, e1
     * then e2 gives a "Multiple errors" exception holding e1 and e2. Once TERMINATED is stored,
     * nothing more is added.
     */
    private boolean addError(Throwable error) {
        for (;;) {
            Throwable current = this.errors.get();
            if (current == FlatMapCompletableMainObserver.TERMINATED) {
                return false;
            }
            Throwable update;
            if (current == null) {
                update = error;
            } else {
                update = new RuntimeException("Multiple errors");
                update.addSuppressed(current);
                update.addSuppressed(error);
            }
            if (this.errors.compareAndSet(current, update)) {
                return true;
            }
        }
    }

    /** Observes the running piece of work. */
    final class InnerObserver extends AtomicReference<DisposableHandle> implements CompletableObserver {
        @Override
        public void a(DisposableHandle disposable) {
            // Only the first handle is kept. If d() has already stored DISPOSED, the swap fails
            // and the new handle is disposed at once.
            if (!compareAndSet(null, disposable)) {
                disposable.d();
            }
        }

        @Override
        public void b() {
            innerComplete();
        }

        @Override
        public void onError(Throwable error) {
            innerError(error);
        }

        void d() {
            // DISPOSED stays in place, so any handle that arrives later is disposed by a().
            DisposableHandle current = getAndSet(FlatMapCompletableMainObserver.DISPOSED);
            if (current != null && current != FlatMapCompletableMainObserver.DISPOSED) {
                current.d();
            }
        }
    }
}
