/*
 * On construction, takes the events wrapper from the Sdk component, logs and traces its own
 * creation, and then registers a LensCoreListener that refers back to this object.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class DefaultLensCore implements FeatureFlag {

    public final AbstractWrapper events;

    public DefaultLensCore(LensCore2 lensCore) {
        Checks.checkNotNullParameter(lensCore, "lensCore");
        this.events = Sdk.getComponent().getEvents();
        Checks.log(new SessionProcessor(lensCore), "Created: ");
        Tracing.begin("DefaultLensCore");
        lensCore.addListener(new LensCoreListener(this));
    }
}
