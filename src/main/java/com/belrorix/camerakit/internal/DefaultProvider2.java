package com.belrorix.camerakit.internal;

import unnamed.*;

public final class DefaultProvider2 extends ArityLambda implements Supplier {
    public static final DefaultProvider2 INSTANCE = new DefaultProvider2();

    public DefaultProvider2() {
        super(0);
    }

    // Supplier methods

    @Override
    public final Object provide() {
        return Observable2.just(EmptyValue.INSTANCE);
    }
}
