/*
 * Holds the upstream in the AtomicReference it extends, with the shared DISPOSED marker meaning
 * disposed. The action runs only on disposal, never on success or error, and at most once, because
 * getAndSet lets only one caller see a value other than DISPOSED.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Passes the value or error on, and runs an action when the subscription is disposed. */
public final class SingleDoOnDisposeObserver<T> extends AtomicReference<DisposableResource> implements RxSingleObserver<T>, DisposableResource {
    public final RxSingleObserver<? super T> downstream;
    public final NoArgAction onDispose;

    public SingleDoOnDisposeObserver(RxSingleObserver<? super T> downstream, NoArgAction onDispose) {
        this.downstream = downstream;
        this.onDispose = onDispose;
    }

    @Override
    public final void a(DisposableResource upstream) {
        // Only the first upstream is kept and announced downstream; a later one, or one that
        // arrives after disposal when the slot already holds DISPOSED, is disposed at once.
        if (compareAndSet(null, upstream)) {
            this.downstream.a((DisposableResource) this);
        } else {
            upstream.f();
        }
    }

    @Override
    public final void a(T value) {
        this.downstream.a(value);
    }

    @Override
    public final void a(Throwable error) {
        this.downstream.a(error);
    }

    @Override
    public final void f() {
        // Swapping in DISPOSED first makes repeated f calls do nothing; upstream is null when
        // disposal comes before a(upstream), and then only the action runs.
        DisposableResource upstream = getAndSet(DISPOSED);
        if (upstream != DISPOSED) {
            this.onDispose.run();
            if (upstream != null) {
                upstream.f();
            }
        }
    }

    @Override
    public final boolean g() {
        return get() == DISPOSED;
    }

    /**
     * A shared marker whose dispose does nothing and which always reports itself disposed.
     */
    private static final DisposableResource DISPOSED = new DisposableResource() {
        @Override
        public void f() {
        }

        @Override
        public boolean g() {
            return true;
        }
    };
}
