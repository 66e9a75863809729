/*
 * Shared one-argument function that returns the negation of a Boolean input. A non-Boolean input
 * throws ClassCastException, and null throws NullPointerException.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;

public final class NotFunction extends AbstractFunction implements Function1 {

    public static final NotFunction instance = new NotFunction();

    public NotFunction() {
        super(1);
    }

    @Override
    public final Object invoke(final Object input) {
        return !(Boolean) input;
    }

}
