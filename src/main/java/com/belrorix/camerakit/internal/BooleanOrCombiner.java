/*
 * Combines two values with a logical OR. Each argument goes to KotlinChecks.checkNotNull, then
 * both are cast to Boolean and the boxed OR is returned.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class BooleanOrCombiner implements BiFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        KotlinChecks.checkNotNull(obj, "");
        KotlinChecks.checkNotNull(obj2, "");
        return Boolean.valueOf(((Boolean) obj).booleanValue() || ((Boolean) obj2).booleanValue());
    }
}
