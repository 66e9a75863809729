/*
 * A Supplier that, on each call, wraps the owner's lensCore in a new LensCoreHolder and returns
 * it.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CachedValueCreator extends AbstractFunction implements Supplier {
    public final LensFilterController owner;

    public CachedValueCreator(LensFilterController lensFilterController) {
        super(0);
        this.owner = lensFilterController;
    }

    @Override
    public final Object call() {
        // The core is read when call runs, so each holder gets whatever core the owner holds at
        // that moment.
        LensCore lensCore = this.owner.lensCore;
        LensCoreHolder holder = new LensCoreHolder(lensCore);
        Intrinsics.stringPlus(holder, "Created: ");
        return holder;
    }
}
