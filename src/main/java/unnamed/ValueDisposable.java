package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A disposable that holds a value and hands it to {@link #onDisposed} once, on the first dispose.
 */
public abstract class ValueDisposable extends AtomicReference<Object> implements Disposable {

    public ValueDisposable(Object value) {
        super(Preconditions2.checkNotNull(value, "value is null"));
    }

    public abstract void onDisposed(Object value);

    @Override
    public final void dispose() {
        if (get() != null) {
            Object value = getAndSet(null);
            if (value != null) {
                onDisposed(value);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
