/*
 * Disposable link between one downstream observer and the PublishSubject3 it subscribed to; the
 * inherited AtomicBoolean value is the disposed flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancellableSubscriber2<T> extends AtomicBoolean implements Disposable {
    public final Observer3<? super T> downstream;
    public final PublishSubject3<T> parent;

    public CancellableSubscriber2(Observer3<? super T> downstream, PublishSubject3<T> parent) {
        this.downstream = downstream;
        this.parent = parent;
    }

    @Override // unnamed.Disposable
    public final boolean isDisposed() {
        return get();
    }

    @Override // unnamed.Disposable
    public final void dispose() {
        // compareAndSet lets only the first dispose call remove this subscriber from the parent,
        // even when calls race; later calls do nothing.
        if (compareAndSet(false, true)) {
            this.parent.remove(this);
        }
    }
}
