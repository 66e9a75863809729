/*
 * Completable observer that tracks its source's disposable in a shared DisposableCollection and
 * passes events on to downstream. Completion goes through finish(), where disposed lets
 * downstream.b() run at most once, even if the disposable built from finish also fires.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SafeObserver implements RxCompletableObserver {
    public final RxCompletableObserver downstream;
    public final DisposableCollection disposables;
    public final AtomicBoolean disposed;
    public final DisposableResource disposable;

    @Override
    public final void a(DisposableResource disposable) {
        // Registers this.disposable with c() on subscribe; the error and completion paths both
        // call b() on it.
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
        if (disposed.compareAndSet(false, true)) {
            downstream.b();
        }
    }

    public SafeObserver(RxCompletableObserver emitter, DisposableCollection disposables) {
        this.downstream = emitter;
        this.disposables = disposables;
        this.disposed = new AtomicBoolean(false);
        this.disposable = PreconditionShortcuts.a((Runnable) this::finish);
    }
}
