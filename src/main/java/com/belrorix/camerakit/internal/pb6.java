/*
 * Maps each upstream item to completable work and runs all of it at once, completing the
 * downstream only after the upstream and every work ended. Inner observers are kept in the inner
 * set so d() can dispose them together, and errors gather in errors until TERMINATED closes the
 * slot.
 */
package com.belrorix.camerakit.internal;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import unnamed.Preconditions2;

/**
 * Observes the source of a {@link nb6}: maps each item through {@link #b} to work without items
 * and subscribes to it. The count of this integer is the number of parts still running, the
 * source included; {@link #a} hears of the end once all of them ended. With {@link #c} errors wait
 * for the rest, else the first error disposes everything.
 */
public class pb6 extends AtomicInteger implements nh6, e53 {
    public final xd1 a;
    public final mx3 b;
    public final boolean c;
    public final AtomicReference<Throwable> errors = new AtomicReference<>();
    public final Set<e53> inner = new HashSet<>();
    public e53 upstream;
    public volatile boolean disposed;

    public pb6(xd1 a, mx3 b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
        // The 1 counts the upstream; its completion through b() removes it, so a source without
        // items completes the downstream at once.
        lazySet(1);
    }

    @Override
    public final void a(e53 disposable) {
        if (this.upstream != null) {
            disposable.d();
            return;
        }
        this.upstream = disposable;
        this.a.a(this);
    }

    @Override
    public final void a(Object item) {
        mc1 work;
        try {
            work = (mc1) this.b.apply(item);
            if (work == null) {
                throw new NullPointerException("The mapper returned a null CompletableSource");
            }
        } catch (Throwable error) {
            // A throwing or null mapper cancels the upstream before failing, so no further items
            // arrive.
            this.upstream.d();
            onError(error);
            return;
        }
        // Raised before subscribing so the work's completion cannot bring the count to zero early:
        // count 1, an item arrives and it becomes 2, the work ends and it is back to 1.
        getAndIncrement();
        InnerObserver observer = new InnerObserver();
        synchronized (this.inner) {
            // Checked under the same lock d() snapshots with, so an observer is either disposed by
            // d() or never added, and then its work is never subscribed.
            if (this.disposed) {
                return;
            }
            this.inner.add(observer);
        }
        work.a(observer);
    }

    @Override
    public final void onError(Throwable error) {
        // After TERMINATED the downstream already has its signal, so late errors go to the global
        // handler.
        if (!addError(error)) {
            Preconditions2.onError(error);
            return;
        }
        if (this.c) {
            // Delay mode: this error ends one part, and the last part to end reports everything
            // gathered.
            if (decrementAndGet() == 0) {
                this.a.onError(this.errors.getAndSet(TERMINATED));
            }
        } else {
            d();
            // getAndSet(0) lets only the first failing caller report; later callers read 0.
            if (getAndSet(0) > 0) {
                this.a.onError(this.errors.getAndSet(TERMINATED));
            }
        }
    }

    @Override
    public final void b() {
        if (decrementAndGet() == 0) {
            // Closing the slot in one step sends later errors to the global handler; a null slot
            // means success.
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
        // Set first so that an a(Object) running at the same time stops adding observers.
        this.disposed = true;
        if (this.upstream != null) {
            this.upstream.d();
        }
        e53[] running;
        synchronized (this.inner) {
            // Copied and cleared under the lock, then disposed outside it.
            running = this.inner.toArray(new e53[0]);
            this.inner.clear();
        }
        for (e53 observer : running) {
            observer.d();
        }
    }

    @Override
    public final boolean s() {
        return this.disposed;
    }

    /** The mark of errors that were handed on; later errors go to the global handler. */
    static final Throwable TERMINATED = new Throwable("No further exceptions");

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
                // A second error builds a RuntimeException that suppresses both; a third error
                // builds one that suppresses that composite and itself.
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
    final class InnerObserver extends AtomicReference<e53> implements xd1, e53 {
        @Override
        public void a(e53 disposable) {
            // Keeps only the first disposable; once d() has stored DISPOSED, a late one is
            // disposed at once.
            if (!compareAndSet(null, disposable)) {
                disposable.d();
            }
        }

        @Override
        public void b() {
            remove();
            pb6.this.b();
        }

        @Override
        public void onError(Throwable error) {
            remove();
            pb6.this.onError(error);
        }

        @Override
        public void d() {
            e53 current = getAndSet(DISPOSED);
            if (current != null && current != DISPOSED) {
                current.d();
            }
        }

        @Override
        public boolean s() {
            return get() == DISPOSED;
        }

        private void remove() {
            synchronized (pb6.this.inner) {
                pb6.this.inner.remove(this);
            }
        }
    }

    static final e53 DISPOSED = new e53() {
        @Override
        public void d() {
        }

        @Override
        public boolean s() {
            return true;
        }
    };
}
