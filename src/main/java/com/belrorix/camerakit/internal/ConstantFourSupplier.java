/*
 * Supplier that returns the boxed integer 4 on every get; the shared INSTANCE avoids repeated
 * allocation.
 */
package com.belrorix.camerakit.internal;

public final class ConstantFourSupplier extends AbstractFunction implements ValueSupplier {

    public static final ConstantFourSupplier INSTANCE = new ConstantFourSupplier();

    public ConstantFourSupplier() {
        super(0);
    }

    @Override
    public final Object get() {
        return 4;
    }
}
