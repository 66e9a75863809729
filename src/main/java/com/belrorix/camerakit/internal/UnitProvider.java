package com.belrorix.camerakit.internal;

public final class UnitProvider extends AbstractFunction implements Supplier {
    @Override
    public final Object invoke() {
        return EmptyValue.INSTANCE;
    }

    public UnitProvider() {
        super(0);
    }
}
