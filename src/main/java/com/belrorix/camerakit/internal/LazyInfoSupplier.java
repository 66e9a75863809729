/*
 * On every invoke, builds a fresh component from the stored builder, then blocks the calling
 * thread until the component's observed stream emits its first value, which it returns.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;

import unnamed.*;

public final class LazyInfoSupplier extends AbstractFunction implements Function0 {
    public final Builder3 builder;

    public LazyInfoSupplier(SelectionsComponentBuilder builder) {
        super(0);
        this.builder = builder;
    }

    @Override
    public final Object invoke() {
        return ((Component) this.builder.build()).observe().blockingFirst();
    }
}
