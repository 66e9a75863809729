/*
 * Caches the first result of its initializer so later reads skip the lock; value starts as the
 * private UNSET marker, so a null result still counts as computed.
 */
package com.belrorix.camerakit.internal;

import unnamed.Preconditions2;
import unnamed.ValueProvider;

/**
 * A value computed on first use by its initializer (any of the SDK's function types of no
 * arguments), once, under a lock.
 */
public final class Lazy2<T> implements ValueProvider<T> {
    private static final Object UNSET = new Object();

    private Object initializer;
    private volatile Object value = UNSET;
    private final Object lock;

    public Lazy2(Object initializer, Object lock) {
        this.initializer = initializer;
        this.lock = lock == null ? this : lock;
    }

    @Override
    public boolean hasValue() {
        return value != UNSET;
    }

    public boolean isInitialized() {
        return hasValue();
    }

    @Override
    public T getValue() {
        // One volatile read on the fast path, so once a value is set no thread takes the lock
        // again.
        Object v = value;
        if (v != UNSET) {
            return (T) v;
        }
        synchronized (lock) {
            // Rechecked under the lock so concurrent first callers run the initializer once; if it
            // throws, value stays UNSET and the next call retries.
            if (value == UNSET) {
                value = Preconditions2.invoke(initializer);
                initializer = null;
            }
            return (T) value;
        }
    }

    @Override
    public String toString() {
        return hasValue() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
