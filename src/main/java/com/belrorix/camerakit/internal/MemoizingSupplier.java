/*
 * Wraps a Provider3 so that its get runs only until it first returns. The first call computes the
 * value under a lock, and later calls return the cached value without locking.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class MemoizingSupplier implements Provider3 {
    
    /**
     * Set to null once the value is computed; toString uses this to tell the two stages apart.
     */
    public volatile Provider3 delegate;
    /**
     * Written after value, so a thread that sees true here also sees the stored value.
     */
    public volatile boolean initialized;
    public Object value;
    
    public MemoizingSupplier(Provider3 supplier) {
        this.delegate = Preconditions2.checkNotNull(supplier);
    }
    
    @Override
    public final Object get() {
        if(!initialized) {
            synchronized(this) {
                if(!initialized) {
                    // If the delegate throws, initialized stays false and the delegate is kept, so
                    // a later call tries again.
                    Object obj = delegate.get();
                    this.value = obj;
                    initialized = true;
                    this.delegate = null;
                    return obj;
                }
            }
        }
        return value;
    }
    
    @Override
    public final String toString() {
        Object supplier = delegate;
        if(supplier == null) {
            // Before the first get, toString shows the delegate; afterwards it shows the cached
            // value.
            supplier = StringBuilderUtil.newBuilder("<supplier that returned ").append(value).append(">").toString();
        }
        return StringBuilderUtil.newBuilder("Suppliers.memoize(").append(supplier).append(")").toString();
    }

    
}
