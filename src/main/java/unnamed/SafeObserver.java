/*
 * Wraps a downstream observer, adding its own disposable to a shared zl6 group on subscribe and
 * removing it on error or completion. Completion reaches downstream at most once: finish() guards
 * it, and the disposable wraps finish too.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SafeObserver implements mk6 {
    public final mk6 downstream;
    public final zl6 disposables;
    public final AtomicBoolean disposed;
    public final am6 disposable;

    @Override
    public final void a(am6 disposable) {
        disposables.c(this.disposable);
        downstream.a(disposable);
    }

    @Override
    public final void a(Throwable throwable) {
        disposables.b(this.disposable);
        downstream.a(throwable);
    }

    @Override
    public final void b() {
        disposables.b(this.disposable);
        finish();
    }

    public final void finish() {
        // The compare-and-set lets only the first caller, whether b() or the disposable's action,
        // complete downstream.
        if (disposed.compareAndSet(false, true)) {
            downstream.b();
        }
    }

    public SafeObserver(mk6 emitter, zl6 disposables) {
        this.downstream = emitter;
        this.disposables = disposables;
        this.disposed = new AtomicBoolean(false);
        this.disposable = ir4.a((Runnable) this::finish);
    }
}
