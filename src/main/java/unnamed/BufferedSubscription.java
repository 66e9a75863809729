/*
 * Links one observer to a PublishSubject4. Disposing marks the link cancelled, asks the parent to
 * remove it and drops the held value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class BufferedSubscription<T> extends AtomicInteger implements Disposable {

    public final Observer3<? super T> actual;
    public final PublishSubject4<T> parent;
    public Object value;
    public volatile boolean cancelled;

    public BufferedSubscription(PublishSubject4<T> parent, Observer3<? super T> actual) {
        this.parent = parent;
        this.actual = actual;
    }

    @Override
    public final void dispose() {
        // After the first call, later dispose calls skip the removal.
        if (!cancelled) {
            cancelled = true;

            parent.remove(this);

            value = null;
        }
    }

    @Override
    public final boolean isDisposed() {
        return cancelled;
    }
}
