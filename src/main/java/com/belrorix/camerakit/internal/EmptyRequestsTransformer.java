/*
 * Shared singleton that checks the requests stream is non-null and always returns
 * VoidResult.INSTANCE without subscribing to it.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class EmptyRequestsTransformer implements ComponentMarker {
  public static final EmptyRequestsTransformer instance;

  @Override
  public final Object apply(Object requests) {
    Preconditions3.checkParameterNotNull((Observable2) requests, "requests");
    return VoidResult.INSTANCE;
  }

  static {
    EmptyRequestsTransformer created = new EmptyRequestsTransformer();
    instance = created;
  }
}
