package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;
import unnamed.Disposable;

/**
 * Holds a value until it is disposed; disposing hands the value, once, to {@link #accept}.
 */
public abstract class AbstractDisposable extends AtomicReference<Object> implements Disposable {
    public AbstractDisposable() {
    }

    /** {@code arity} is the constructor argument that compiled subclasses pass; it carries no state. */
    public AbstractDisposable(int arity) {
    }

    public AbstractDisposable(Object value) {
        super(java.util.Objects.requireNonNull(value, "value is null"));
    }

    /** Receives the held value when this is disposed. Holders without a value receive nothing. */
    public void accept(Object value) {
    }

    @Override
    public final void dispose() {
        Object value = get();
        if (value != null) {
            value = getAndSet(null);
            if (value != null) {
                accept(value);
            }
        }
    }

    /** True once disposed (nothing held any more). */
    public final boolean isActive() {
        return get() == null;
    }

    @Override
    public final boolean isDisposed() {
        return isActive();
    }
}
