/*
 * Stateless singleton function that turns on whatever Switchable it receives by calling
 * setEnabled(true) and returns Unit2.INSTANCE; it never disables anything.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;

import unnamed.*;

public final class StreamEnabler extends AbstractFunction implements Function1 {
    public static final StreamEnabler INSTANCE = new StreamEnabler();

    public StreamEnabler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Switchable switchable = (Switchable) obj;
        Intrinsics.c(switchable, "");
        switchable.setEnabled(true);
        return Unit2.INSTANCE;
    }
}
