/*
 * One-argument function that returns its argument unchanged, null included; INSTANCE is a shared
 * instance callers can reuse.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;
import unnamed.*;

public final class IdentityFunction extends ArityLambda implements Function1 {

    public static final IdentityFunction INSTANCE = new IdentityFunction();

    public IdentityFunction() {
        super(1);
    }

    @Override public Object invoke(Object p1) {
        return p1;
    }

}
