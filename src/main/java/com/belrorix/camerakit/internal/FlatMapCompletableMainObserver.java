/*
 * Runs one inner completable per source item and signals a once, when the source and every inner
 * have finished or on an error. The atomic count starts at 1 for the source, rises by one for each
 * inner subscription and falls as each part ends. Errors gather in errors. The set inner, guarded
 * by its own lock, holds the running inner observers so that d can dispose them.
 */
package com.belrorix.camerakit.internal;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import unnamed.Preconditions2;

/**
 * Observes the source of an {@link ObservableFlatMapCompletable}: maps each item through {@link #b} to work without items
 * and subscribes to it. The count of this integer is the number of parts still running, the
 * source included; {@link #a} hears of the end once all of them ended. With {@link #c} errors wait
 * for the rest, else the first error disposes everything.
 */
public class FlatMapCompletableMainObserver extends AtomicInteger implements ItemObserver, DisposableHandle {
    public final CompletableObserver a;
    public final RxFunction b;
    public final boolean c;
    public final AtomicReference<Throwable> errors = new AtomicReference<>();
    public final Set<DisposableHandle> inner = new HashSet<>();
    public DisposableHandle upstream;
    public volatile boolean disposed;

    public FlatMapCompletableMainObserver(CompletableObserver a, RxFunction b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
        // The starting 1 counts the source itself, so completion of the source brings the count to
        // 0 only when no inner is still running.
        lazySet(1);
    }

    @Override
    public final void a(DisposableHandle disposable) {
        // A second subscription is disposed at once, so only the first upstream is kept and a is
        // told only once.
        if (this.upstream != null) {
            disposable.d();
            return;
        }
        this.upstream = disposable;
        this.a.a(this);
    }

    @Override
    public final void a(Object item) {
        CompletableWork work;
        try {
            // A mapper that throws or returns null cancels the source and ends through onError, so
            // the count is not raised for this item.
            work = (CompletableWork) this.b.apply(item);
            if (work == null) {
                throw new NullPointerException("The mapper returned a null CompletableSource");
            }
        } catch (Throwable error) {
            this.upstream.d();
            onError(error);
            return;
        }
        // The count rises before subscribing, so an inner that ends at once cannot take it to 0
        // while the source is still running.
        getAndIncrement();
        InnerObserver observer = new InnerObserver();
        synchronized (this.inner) {
            // After disposal, no new inner is added or subscribed.
            if (this.disposed) {
                return;
            }
            this.inner.add(observer);
        }
        work.a(observer);
    }

    @Override
    public final void onError(Throwable error) {
        // A false result means errors were already handed on (TERMINATED is stored), so this error
        // goes to Preconditions2.onError instead.
        if (!addError(error)) {
            Preconditions2.onError(error);
            return;
        }
        // With c set, this error only counts as one finished part, e.g. count 2, an inner fails
        // and the count drops to 1, then the source completes, the count drops to 0 and b reports
        // the stored error.
        if (this.c) {
            if (decrementAndGet() == 0) {
                this.a.onError(this.errors.getAndSet(TERMINATED));
            }
        } else {
            // Without c everything is disposed, and getAndSet(0) lets only the first caller that
            // sees a positive count report, so a gets at most one terminal signal.
            d();
            if (getAndSet(0) > 0) {
                this.a.onError(this.errors.getAndSet(TERMINATED));
            }
        }
    }

    @Override
    public final void b() {
        // At 0, getAndSet(TERMINATED) takes any gathered error and makes later errors fail
        // addError; null means every part succeeded.
        if (decrementAndGet() == 0) {
            Throwable error = this.errors.getAndSet(TERMINATED);
            if (error != null && error != TERMINATED) {
                this.a.onError(error);
            } else {
                this.a.b();
            }
        }
    }

    @Override
    public final void d() {
        // disposed is set before the set is emptied, so a racing a(Object) sees it under the same
        // lock and skips adding its inner.
        this.disposed = true;
        if (this.upstream != null) {
            this.upstream.d();
        }
        DisposableHandle[] running;
        synchronized (this.inner) {
            // The inners are copied out under the lock and disposed outside it, so their d calls
            // run without holding the lock.
            running = this.inner.toArray(new DisposableHandle[0]);
            this.inner.clear();
        }
        for (DisposableHandle observer : running) {
            observer.d();
        }
    }

    @Override
    public final boolean s() {
        return this.disposed;
    }

    /** The mark of errors that were handed on; later errors go to the global handler. */
    static final Throwable TERMINATED = new Throwable("No further exceptions");

    /**
     * Retries compareAndSet until it wins: the first error is stored as is, and a later one
     * replaces it with a RuntimeException carrying the old and new errors as suppressed, e.g. x
     * then y gives Multiple errors with x and y.
     */
    private boolean addError(Throwable error) {
        for (;;) {
            Throwable current = this.errors.get();
            if (current == TERMINATED) {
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

    /** Observes one piece of work. */
    final class InnerObserver extends AtomicReference<DisposableHandle> implements CompletableObserver, DisposableHandle {
        @Override
        public void a(DisposableHandle disposable) {
            // Only the first disposable is kept; a late one, including one arriving after d stored
            // DISPOSED, is disposed at once.
            if (!compareAndSet(null, disposable)) {
                disposable.d();
            }
        }

        @Override
        public void b() {
            // The inner leaves the set before telling the parent, so disposal never reaches an
            // inner that has already ended.
            remove();
            FlatMapCompletableMainObserver.this.b();
        }

        @Override
        public void onError(Throwable error) {
            remove();
            FlatMapCompletableMainObserver.this.onError(error);
        }

        @Override
        public void d() {
            // getAndSet lets disposal happen only once, and the upstream is disposed only if one
            // had been set.
            DisposableHandle current = getAndSet(DISPOSED);
            if (current != null && current != DISPOSED) {
                current.d();
            }
        }

        @Override
        public boolean s() {
            return get() == DISPOSED;
        }

        private void remove() {
            synchronized (FlatMapCompletableMainObserver.this.inner) {
                FlatMapCompletableMainObserver.this.inner.remove(this);
            }
        }
    }

    /**
     * A shared mark with nothing to release that always reports itself disposed.
     */
    static final DisposableHandle DISPOSED = new DisposableHandle() {
        @Override
        public void d() {
        }

        @Override
        public boolean s() {
            return true;
        }
    };
}
