package com.belrorix.camerakit.internal;

import unnamed.*;

public final class DisableCallback
        extends AbstractFunction
        implements Callback2 {
    public static final DisableCallback INSTANCE = new DisableCallback();

    @Override
    public final Object invoke(Object obj) {
        Subscriber subscriber = (Subscriber) obj;
        Preconditions3.checkNotNullParameter(subscriber, "");
        subscriber.setEnabled(false);
        return Unit2.INSTANCE;
    }

    public DisableCallback() {
        super(1);
    }
}
