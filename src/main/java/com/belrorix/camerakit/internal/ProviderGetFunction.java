/*
 * Bound reference to ExceptionTracker.get on the given provider; invoke casts the stored receiver
 * and returns whatever get produces.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ProviderGetFunction extends TypedFieldBase implements NoArgFunction {
    public ProviderGetFunction(ComponentProvider provider) {
        super(0, provider, ExceptionTracker.class, "get", "get()Ljava/lang/Object;");
    }

    @Override
    public final Object invoke() {
        return ((ExceptionTracker) receiver).get();
    }
}
