package com.belrorix.camerakit.internal;

/** The context a request runs in; each context but ROOT has a parent. */
public final class RequestContext {
    public static final RequestContext ROOT = new RequestContext(null);

    public final RequestContext parent;

    public RequestContext(RequestContext parent) {
        this.parent = parent;
    }
}
