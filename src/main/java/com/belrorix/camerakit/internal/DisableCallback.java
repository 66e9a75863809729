/*
 * Shared one-argument function that turns off the given Switchable and returns Unit.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;

import unnamed.*;

public final class DisableCallback
        extends AbstractFunction
        implements Function1 {
    public static final DisableCallback INSTANCE = new DisableCallback();

    @Override
    public final Object invoke(Object obj) {
        // A null argument passes the cast, so the check below is what rejects it; any other
        // non-Switchable argument fails at the cast.
        Switchable subscriber = (Switchable) obj;
        Preconditions3.checkNotNullParameter(subscriber, "");
        subscriber.setEnabled(false);
        return Unit2.INSTANCE;
    }

    public DisableCallback() {
        super(1);
    }
}
