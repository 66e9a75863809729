/*
 * Abstract base whose subclasses implement execute over sample writers and lens items; it also
 * holds a settable handler.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class MethodResolver {

    public ResolverHandler handler;

    public abstract TrackGroupArray execute(SampleWriter[] samples, LensItemArray lensItems) throws CameraException2;

    public final void setHandler(ResolverHandler handler) {
        this.handler = handler;
    }
}
