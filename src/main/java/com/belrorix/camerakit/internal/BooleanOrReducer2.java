/*
 * Combines two Boolean values with logical OR, for example true and false gives true. Both
 * arguments are checked for null before they are cast.
 */
package com.belrorix.camerakit.internal;

public final class BooleanOrReducer2 implements PairFunction {

    @Override
    public final Object apply(Object obj, Object obj2) {
        Checks.checkNotNull(obj, "");
        Checks.checkNotNull(obj2, "");
        Boolean other = (Boolean) obj2;
        return (Boolean) obj || other;
    }
}
