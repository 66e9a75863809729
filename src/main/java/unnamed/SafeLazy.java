/*
 * Lazy value shared across threads: the first successful compare-and-set from the placeholder
 * publishes the value and drops the initializer. Racing threads may each run the initializer, but
 * only one result is kept, and every caller then sees that result.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeLazy<T> implements ValueProvider<T>, Serializable {

    // Looks up the field "c" by name.
    public static final AtomicReferenceFieldUpdater<SafeLazy<?>, Object> VALUE_UPDATER =
            (AtomicReferenceFieldUpdater) AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "c");

    public volatile ResultSupplier<? extends T> initializer;
    public volatile Object c;

    public SafeLazy(ResultSupplier<? extends T> initializer) {
        super();
        this.initializer = initializer;
        c = UninitializedValue.VALUE;
    }

    @Override
    public boolean hasValue() {
        return c != UninitializedValue.VALUE;
    }

    @Override
    public T getValue() {
        T value = (T) this.c;
        if (value != UninitializedValue.VALUE) {
            return value;
        }

        ResultSupplier<? extends T> initializer = this.initializer;
        // A null initializer means another thread has already published, so the stored value is
        // read instead.
        if (initializer != null) {
            T initialized = initializer.invoke();
            // If the compare-and-set loses, this thread's own result is discarded and the winner's
            // value is returned.
            if (SafeLazy.VALUE_UPDATER.compareAndSet(SafeLazy.this, UninitializedValue.VALUE, initialized)) {
                this.initializer = null;
                return initialized;
            }
        }
        return (T) this.c;
    }

    @Override
    public String toString() {
        // getValue is called only once a value exists, so printing never runs the initializer.
        return hasValue() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

}
