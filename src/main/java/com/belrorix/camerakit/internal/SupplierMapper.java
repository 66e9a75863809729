package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SupplierMapper implements ValueMapper {

    public final Listener supplier;

    public SupplierMapper(Listener supplier) {
        this.supplier = supplier;
    }

    @Override public Object apply(Object timestamp) {
        return supplier.current();
    }

}
