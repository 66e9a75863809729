/*
 * Disposable observer whose own atomic value holds either its parent or itself, with the
 * self-reference marking disposal.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

// Disposable that holds its parent and detaches from it once disposed.
public final class AtomicDisposableObserver<T> extends AtomicReference<Object> implements Disposable {

    public final Observer3<? super T> downstream;

    public AtomicDisposableObserver(Observer3<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void dispose() {
        Object previous;
        // getAndSet makes disposal idempotent: only the first call sees a real parent and removes
        // this from it, while null or self means there is nothing to detach.
        if ((previous = getAndSet(this)) != null && previous != this) {
            ((PublishParent)previous).remove(this);
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == this;
    }
}
