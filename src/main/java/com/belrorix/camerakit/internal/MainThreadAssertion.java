/*
 * Shared stateless function whose invoke builds the failure message for a main-thread check,
 * adding the name of whichever thread calls it.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;

import unnamed.*;

public final class MainThreadAssertion extends AbstractFunction implements Function0 {
    public static final MainThreadAssertion INSTANCE = new MainThreadAssertion();

    public MainThreadAssertion() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Preconditions3.withPrefix(Thread.currentThread().getName(), "Expected to be called on the main thread but was ");
    }
}
