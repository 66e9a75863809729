/*
 * Supplier whose get always returns the shared UnitValue.INSTANCE and never creates a value.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class UnitSupplier extends Function12 implements Supplier {
    public UnitSupplier() {
        super(0);
    }

    @Override
    public final Object get() {
        return UnitValue.INSTANCE;
    }
}
