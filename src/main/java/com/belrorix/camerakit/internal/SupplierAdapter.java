package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SupplierAdapter extends AbstractFunction implements Supplier {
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
