/*
 * Zero-argument function whose invoke() returns the supplier's value cast to Marker15, throwing
 * ClassCastException for other types.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;

import unnamed.*;

public final class SupplierAdapter extends AbstractFunction implements Function0 {
    public final Supplier3 provider;

    public SupplierAdapter(Supplier3 supplier3) {
        super(0);
        this.provider = supplier3;
    }

    @Override
    public final Object invoke() {
        return (Marker15) provider.get();
    }

}
