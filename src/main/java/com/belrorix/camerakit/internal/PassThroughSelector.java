/*
 * Returns the no-op action when the second argument is true, otherwise the given action; both
 * arguments must be non-null.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class PassThroughSelector implements BiCombiner {

    @Override
    public final Object apply(Object first, Object second) {
        NullChecks.checkNotNull(first, "");
        NullChecks.checkNotNull(second, "");
        Boolean isLocked = (Boolean) second;
        Action2 action = (Action2) first;
        return isLocked.booleanValue() ? NoOpAction2.INSTANCE : action;
    }
}
