package com.belrorix.camerakit.internal;

public abstract class UnitSupplierBase {
    public UnitSupplierBase() {
    }

    /** {@code arity} is the constructor argument that compiled subclasses pass; it carries no state. */
    public UnitSupplierBase(int arity) {
    }


}
