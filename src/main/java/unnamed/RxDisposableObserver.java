package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** An observer that keeps its upstream in {@link #f} and disposes it when disposed. */
public abstract class RxDisposableObserver<T> implements DisposableResource {
    private static final DisposableResource DISPOSED = new DisposableResource() {
        @Override
        public void f() {
        }

        @Override
        public boolean g() {
            return true;
        }
    };

    public final AtomicReference<DisposableResource> f = new AtomicReference<>();

    /** Takes the upstream once; a second one is disposed. */
    public final void a(DisposableResource upstream) {
        if (!f.compareAndSet(null, upstream)) {
            upstream.f();
        }
    }

    public abstract void b(T item);

    public abstract void a(Throwable e);

    public abstract void b();

    @Override
    public final void f() {
        DisposableResource current = f.getAndSet(DISPOSED);
        if (current != null && current != DISPOSED) {
            current.f();
        }
    }

    @Override
    public final boolean g() {
        return f.get() == DISPOSED;
    }
}
