/*
 * Function that builds a LensUriDataAdapter from a given lens core, the owner's repository and the
 * URI data handler.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensUriDataHandler;
import unnamed.*;

public final class LensCoreFactory3 extends AbstractFunction implements Callback2 {
    public final LensUriDataHandler handler;
    public final LensRepositoryOwner lensRepository;

    public LensCoreFactory3(LensRepositoryOwner lensRepository, LensUriDataHandler handler) {
        super(1);
        this.lensRepository = lensRepository;
        this.handler = handler;
    }

    @Override
    public Object invoke(Object value) {
        Context2 lensCore = (Context2) value;
        Preconditions3.checkNotNullParameter(lensCore, "lensCore");
        // The repository is read from the owner at each call, not at construction, so every
        // adapter gets whatever the owner holds at that moment.
        return new LensUriDataAdapter(lensCore, this.lensRepository.lensRepository, this.handler);
    }
}
