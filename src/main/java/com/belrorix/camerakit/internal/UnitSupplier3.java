/*
 * Singleton whose INSTANCE is built by passing 0 to the UnitSupplierBase constructor.
 */
package com.belrorix.camerakit.internal;

public final class UnitSupplier3 extends UnitSupplierBase {
    public static final UnitSupplier3 INSTANCE = new UnitSupplier3();

    public UnitSupplier3() {
        super(0);
    }
}
