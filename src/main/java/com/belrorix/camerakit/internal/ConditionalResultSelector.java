/*
 * Combines a LockedButtonViewModel with a Boolean. True yields HiddenState.INSTANCE, and false
 * returns the view model unchanged. Both arguments must be non-null.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/**
 * A second argument that is not a Boolean fails the cast.
 */
public final class ConditionalResultSelector implements BiFunction {
    @Override
    public final Object apply(Object t1, Object t2) {
        Preconditions3.checkParameterIsNotNull(t1, "t1");
        Preconditions3.checkParameterIsNotNull(t2, "t2");

        Boolean display = (Boolean)t2;
        LockedButtonViewModel state = (LockedButtonViewModel)t1;
        Object result = display ? HiddenState.INSTANCE : state;
        return result;
    }
}
