package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class DelegatingObserver4 extends RxSingle {
    // Hands each value on to the observer held by the concrete subclass.
    @Override
    public void a(Object obj) {
        ((ForwardingObserver) this).request.a(obj);
    }
}
