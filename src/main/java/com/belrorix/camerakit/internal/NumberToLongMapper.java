/*
 * Stateless one-argument function that converts a Number to a boxed Long via longValue(). For
 * example, 3.9 becomes 3, and a non-Number argument throws ClassCastException.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;

import unnamed.*;

public final class NumberToLongMapper extends AbstractFunction implements Function1 {
    public static final NumberToLongMapper INSTANCE = new NumberToLongMapper();

    public NumberToLongMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Long.valueOf(((Number) obj).longValue());
    }
}
