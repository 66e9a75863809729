package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;

import unnamed.*;

/**
 * Stateless function, shared as INSTANCE, that returns its String argument unchanged; any
 * non-String argument causes a ClassCastException at the cast.
 */
public final class LineIdentityMapper extends AbstractFunction implements Function1 {
    public static final LineIdentityMapper INSTANCE = new LineIdentityMapper();

    public LineIdentityMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object line) {
        String line1 = (String) line;
        Intrinsics2.c(line1, "line");
        return line1;
    }
}
