/*
 * A Disposable that uses its own AtomicBoolean value as the disposed flag. The first dispose flips
 * it from false to true and calls parent.a(this), and isDisposed reports the flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SubscriptionDisposable<T> extends AtomicBoolean implements Disposable {
    public final SingleObserver<? super T> downstream;
    public final CachedObserverRemover<T> parent;

    public SubscriptionDisposable(SingleObserver<? super T> downstream, CachedObserverRemover<T> parent) {
        this.downstream = downstream;
        this.parent = parent;
    }

    @Override
    public final void dispose() {
        // Only the call that wins the compare-and-set notifies parent, so repeated or concurrent
        // dispose calls notify it once.
        if (compareAndSet(false, true)) {
            parent.a(this);
        }
    }

    @Override
    public final boolean isDisposed() {
        return get();
    }
}
