/*
 * Yields the observable supplied by a weakly held LazySource, or an empty observable when the
 * source has been collected or supplies null; the weak reference leaves the source collectable.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public final class WeakSupplierCallable<V> implements Callable {
    public final WeakReference reference;

    @Override
    public final Object call() {
        LazySource source = (LazySource) this.reference.get();
        if (source != null) {
            Observable2 observable2 = (Observable2) source.get();
            if (observable2 != null) {
                return observable2;
            }
        }
        return Preconditions2.toObservable(EmptyObservable2.EMPTY);
    }

    public WeakSupplierCallable(WeakReference reference) {
        this.reference = reference;
    }
}
