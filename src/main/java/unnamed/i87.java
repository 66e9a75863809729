package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** An observer that keeps its upstream in {@link #f} and disposes it when disposed. */
public abstract class i87<T> implements am6 {
    private static final am6 DISPOSED = new am6() {
        @Override
        public void f() {
        }

        @Override
        public boolean g() {
            return true;
        }
    };

    public final AtomicReference<am6> f = new AtomicReference<>();

    /** Takes the upstream once; a second one is disposed. */
    public final void a(am6 upstream) {
        if (!f.compareAndSet(null, upstream)) {
            upstream.f();
        }
    }

    public abstract void b(T item);

    public abstract void a(Throwable e);

    public abstract void b();

    @Override
    public final void f() {
        am6 current = f.getAndSet(DISPOSED);
        if (current != null && current != DISPOSED) {
            current.f();
        }
    }

    @Override
    public final boolean g() {
        return f.get() == DISPOSED;
    }
}
