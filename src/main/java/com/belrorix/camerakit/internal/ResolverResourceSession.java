package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.io.ResourceResolver;

/** A resource session that resolves through the given resolver. */
public final class ResolverResourceSession implements ResourceSession {
    public final ResourceResolver resourceResolver;

    public ResolverResourceSession(ResourceResolver resourceResolver) {
        this.resourceResolver = resourceResolver;
    }
}
