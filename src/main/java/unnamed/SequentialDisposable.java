/*
 * Disposable wrapper around an atomically held Disposable; disposal and state checks go through
 * DisposableHelper.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SequentialDisposable implements Disposable {
    public final AtomicReference<Disposable> disposable;

    public final Disposable getDisposable() {
        Disposable disposable = this.disposable.get();
        // Hides the DISPOSED marker by returning EmptyComponent.INSTANCE instead. With the
        // no-argument constructor and nothing set, this returns null.
        return disposable == DisposableHelper.DISPOSED ? EmptyComponent.INSTANCE : disposable;
    }

    public SequentialDisposable() {
        this.disposable = new AtomicReference<>();
    }

    public SequentialDisposable(Disposable disposable) {
        this.disposable = new AtomicReference(disposable);
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this.disposable);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(this.disposable.get());
    }
}
