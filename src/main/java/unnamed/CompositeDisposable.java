/*
 * Keeps a list of disposables, guarded by this object's monitor, and disposes them together. An
 * atomic flag marks disposal and is also read without the lock. Once the flag is set, new items
 * are disposed instead of stored.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CompositeDisposable implements Disposable, ItemFilter {
    public final List<Disposable> disposables;
    public final AtomicBoolean disposed;

    @Override
    public final boolean accepts(Disposable disposable) {
        if (disposed.get()) {
            return false;
        }

        synchronized (this) {
            // Checked again under the lock because dispose may run after the unlocked check.
            if (disposed.get()) {
                return false;
            }

            // Removes the item without disposing it, and reports true only if it was present.
            if (!disposables.remove(disposable)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final boolean isAllowed(Disposable disposable) {
        // After disposal, an added item is disposed at once, so none outlive the composite.
        if (disposed.get()) {
            disposable.dispose();

            return false;
        }

        synchronized (this) {
            if (disposed.get()) {
                disposable.dispose();

                return false;
            }

            disposables.add(disposable);
            sort();

            return true;
        }
    }

    @Override
    public final boolean rejects(Disposable disposable) {
        // An absent item is never disposed here.
        if (accepts(disposable)) {
            disposable.dispose();

            return true;
        }

        return false;
    }

    @Override
    public final void dispose() {
        disposed.getAndSet(true);
        synchronized (this) {
            List<Disposable> disposables = this.disposables;

            for (Disposable d : disposables) {
                d.dispose();
            }
            // After clearing, a second dispose call finds nothing to dispose.
            disposables.clear();
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed.get();
    }

    private synchronized void sort() {
        Preconditions2.sort(this.disposables, IsDisposedFunction.INSTANCE);
    }

    public CompositeDisposable() {
        this.disposables = new LinkedList<>();
        this.disposed = new AtomicBoolean(false);
    }
}
