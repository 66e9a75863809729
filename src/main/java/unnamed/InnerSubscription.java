package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The link between a shared source and one of its observers; disposing it removes the observer
 * from the {@link MulticastObserver} it joined.
 */
public final class InnerSubscription<T> extends AtomicReference<Object> implements Disposable {
    public final Observer3<? super T> downstream;

    public InnerSubscription(Observer3<? super T> downstream, Object parent) {
        this.downstream = downstream;
        lazySet(parent);
    }

    @Override
    public void dispose() {
        Object parent = getAndSet(this);
        if (parent != null && parent != this && parent instanceof MulticastObserver) {
            ((MulticastObserver<T>) parent).remove(this);
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == this;
    }
}
