/*
 * Defers to a supplier assigned later through the public delegate field; calling get before it is
 * set throws IllegalStateException.
 */
package com.belrorix.camerakit.internal;

public final class DelegatingProvider2 implements Supplier3 {
    public Supplier3 delegate;

    @Override
    public final Object get() {
        Supplier3 supplier3 = this.delegate;
        if (supplier3 != null) {
            return supplier3.get();
        }
        throw new IllegalStateException();
    }
}
