/*
 * Two-argument function that returns DefaultAction.INSTANCE when the Boolean flag is true and the
 * given action otherwise. Both arguments must be non-null.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class FlagSelector implements BiFunction {
    @Override
    public final Object apply(Object actionObj, Object flagObj) {
        Intrinsics2.checkNotNull(actionObj, "");
        Intrinsics2.checkNotNull(flagObj, "");
        Action action = (Action) actionObj;
        return ((Boolean)flagObj).booleanValue() ? DefaultAction.INSTANCE : action;
    }
}
