/*
 * Zero-argument function whose invoke() calls get() on the channel passed as receiver, along with
 * the method name and JVM signature.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;

import unnamed.*;

public final class ProviderFunction extends TypedFieldBase implements Function0 {

    public ProviderFunction(DelegatingProvider2 channel) {
        super(0, channel, Supplier3.class, "get", "get()Ljava/lang/Object;");
    }

    @Override
    public final Object invoke() {
        return ((Supplier3) this.receiver).get();
    }

}
