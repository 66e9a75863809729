/*
 * Combines a display state with a flag: a true flag yields FlaggedState.INSTANCE, and a false flag
 * passes the state through unchanged.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CombineWithFlag implements dz {
    @Override
    public final Object apply(Object obj, Object obj2) {
        Intrinsics2.checkNotNullValue(obj, "t1");
        Intrinsics2.checkNotNullValue(obj2, "t2");
        Boolean flag = (Boolean) obj2;
        DisplayState state = (DisplayState) obj;
        return flag.booleanValue() ? FlaggedState.INSTANCE : state;
    }
}
