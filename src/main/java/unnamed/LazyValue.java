/*
 * Computes its value on the first getValue call by invoking the initializer and caching the result
 * in _v. The UNINITIALIZED sentinel, not null, marks the empty state, so a null result is cached
 * as well. toString never forces initialization.
 */
package unnamed;

import java.io.Serializable;

public final class LazyValue<T> implements ValueProvider<T>, Serializable {
    public Object _v;
    public ResultSupplier<? extends T> initializer;

    @Override
    public final boolean hasValue() {
        return this._v != UninitializedValue.UNINITIALIZED;
    }

    @Override
    public final T getValue() {
        if (this._v == UninitializedValue.UNINITIALIZED) {
            this._v = this.initializer.invoke();
            // Dropping the reference lets the initializer be garbage-collected once the value is
            // cached.
            this.initializer = null;
        }
        return (T) this._v;
    }

    @Override
    public final String toString() {
        return hasValue() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    public LazyValue(ResultSupplier<? extends T> initializer) {
        this.initializer = initializer;
        this._v = UninitializedValue.UNINITIALIZED;
    }
}
