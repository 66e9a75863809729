/*
 * Combines three inputs into their logical AND. Each argument is checked for null before it is
 * unboxed, and any argument that is not a Boolean fails with ClassCastException at the cast.
 */
package com.belrorix.camerakit.internal;

public final class BooleanAndCombiner implements TripleFunction {

    @Override
    public final Object combine(Object t1, Object t2, Object t3) {
        Intrinsics2.checkNotNullParameter(t1, "");
        Intrinsics2.checkNotNullParameter(t2, "");
        Intrinsics2.checkNotNullParameter(t3, "");
        Boolean third = (Boolean) t3;
        Boolean second = (Boolean) t2;
        return Boolean.valueOf(((Boolean) t1).booleanValue() && second.booleanValue() && third.booleanValue());
    }
}
