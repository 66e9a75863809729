/*
 * No-argument function that disposes the held DisposableGroup on every invocation and returns
 * Unit2.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;

import unnamed.*;

public final class ResetLensAction extends AbstractFunction implements Function0 {

    public final DisposableGroup disposables;

    public ResetLensAction(DisposableGroup group) {
        super(0);
        this.disposables = group;
    }

    @Override
    public final Object invoke() {
        this.disposables.dispose();
        return Unit2.INSTANCE;
    }
}
