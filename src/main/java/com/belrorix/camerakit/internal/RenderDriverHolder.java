/*
 * Holds a RenderDriver for the RenderDriverProvider contract; the handler and callbacks passed to
 * the constructor are not stored.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.RenderDriver;

public final class RenderDriverHolder implements RenderDriverProvider {
    public final RenderDriver renderDriver;

    public RenderDriverHolder(RenderDriver renderDriver, HandlerPostDelayed handler, RenderDriverCallbacks callbacks) {
        this.renderDriver = renderDriver;
    }
}
