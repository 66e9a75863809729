/*
 * Maps every input to whatever the wrapped supplier's get returns, ignoring the argument entirely.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SupplierMapper implements ValueMapper {

    public final OperationListener supplier;

    public SupplierMapper(OperationListener supplier) {
        this.supplier = supplier;
    }

    @Override public Object a(Object timestamp) {
        return supplier.get();
    }

}
