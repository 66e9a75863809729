/*
 * Combines three non-null values into a ValueTriple of Booleans.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class BooleanTripleFunction implements Function3 {
    @Override
    public Object a(Object obj, Object obj2, Object obj3) {
        Preconditions3.checkNotNull(obj, "");
        Preconditions3.checkNotNull(obj2, "");
        Preconditions3.checkNotNull(obj3, "");
        // Each argument must be a Boolean: any other type fails the cast with ClassCastException
        // after the null checks pass.
        return new ValueTriple((Boolean) obj, (Boolean) obj2, (Boolean) obj3);
    }
}
