/*
 * Each getSession() call builds a new ResolverResourceSession around the same ResourceResolver.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.io.ResourceResolver;

public final class ResourceResolverProvider implements SessionProvider2 {

  public final ResourceResolver resourceResolver;

  public ResourceResolverProvider(ResourceResolver resourceResolver) {
    this.resourceResolver = resourceResolver;
  }

  @Override
  public final ResourceSession getSession() {
    return new ResolverResourceSession(this.resourceResolver);
  }

}
