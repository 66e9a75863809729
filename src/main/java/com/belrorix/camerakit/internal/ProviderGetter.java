/*
 * Adapts a DelegatingProvider2 to ValueSupplier: get casts the stored receiver to Supplier3 and
 * returns the result of its get().
 */
package com.belrorix.camerakit.internal;

public final class ProviderGetter extends TypedFieldBase implements ValueSupplier {

    public ProviderGetter(DelegatingProvider2 delegatingProvider) {
        super(0, delegatingProvider, Supplier3.class, "get", "get()Ljava/lang/Object;");
    }

    @Override
    public final Object get() {
        return ((Supplier3) receiver).get();
    }
}
