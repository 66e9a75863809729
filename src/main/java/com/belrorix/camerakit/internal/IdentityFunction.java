package com.belrorix.camerakit.internal;

import unnamed.*;

public final class IdentityFunction extends ArityLambda implements Function12 {

    public static final IdentityFunction INSTANCE = new IdentityFunction();

    public IdentityFunction() {
        super(1);
    }

    @Override public Object invoke(Object p1) {
        return p1;
    }

}
