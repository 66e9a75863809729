/*
 * One-argument function that installs a HintsForwarder for the owning LensRequestsHolder as the
 * hints listener of the LSCoreManagerWrapper it is given, returning Unit2.INSTANCE.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;
import unnamed.*;

public final class HintsListenerAction extends AbstractFunction implements Function12 {
    public final LensRequestsHolder owner;

    public HintsListenerAction(LensRequestsHolder lensRequestsHolder) {
        super(1);
        this.owner = lensRequestsHolder;
    }

    @Override
    public final Object invoke(Object value) {
        LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) value;
        // A null wrapper fails this check before any listener is set.
        Preconditions3.checkParameterNotNull(wrapper, "$this$postAndAddToDispose");
        wrapper.setHintsListener(new HintsForwarder(this.owner));
        return Unit2.INSTANCE;
    }
}
