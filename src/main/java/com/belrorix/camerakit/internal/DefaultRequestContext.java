/*
 * Holds one shared RequestContext built from the ROOT context.
 */
package com.belrorix.camerakit.internal;

public abstract class DefaultRequestContext {
    public static final RequestContext defaultContext = new RequestContext(RequestContext.ROOT);
}
