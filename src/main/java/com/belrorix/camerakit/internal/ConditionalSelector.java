package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ConditionalSelector implements BiFunction {
    @Override
    public final Object apply(Object t1, Object t2) {
        Preconditions3.checkParameterNotNull(t1, "t1");
        Preconditions3.checkParameterNotNull(t2, "t2");

        // A true flag replaces the action with a new HiddenExplorerButtonState(false). Otherwise t1
        // passes through. Nulls are rejected.
        Boolean countedState = (Boolean)t2;
        ExplorerButtonState counted = (ExplorerButtonState)t1;
        return countedState ? new HiddenExplorerButtonState(false) : counted;
    }
}
