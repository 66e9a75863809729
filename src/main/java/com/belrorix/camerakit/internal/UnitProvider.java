package com.belrorix.camerakit.internal;

import unnamed.*;

public final class UnitProvider extends AbstractFunction implements Supplier {
    @Override
    public final Object invoke() {
        return EmptyValue.INSTANCE;
    }

    public UnitProvider() {
        super(0);
    }
}
