package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ProviderFunction extends TypedFieldBase implements Supplier {

    public ProviderFunction(DelegatingProvider2 channel) {
        super(0, channel, Supplier3.class, "get", "get()Ljava/lang/Object;");
    }

    @Override
    public final Object invoke() {
        return ((Supplier3) this.receiver).get();
    }

}
