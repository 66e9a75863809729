/*
 * Supplier that builds a network cache whose tag is derived from the config's loggingTag.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class NetworkCacheProvider extends AbstractFunction implements Supplier {
  public final DisposableSchedulersProvider config;

  public NetworkCacheProvider(DisposableSchedulersProvider config) {
    super(0);
    this.config = config;
  }

  @Override
  public final Object invoke() {
    String tag = Intrinsics2.e("-network", this.config.loggingTag);
    // Each call builds a new NetworkCache and Name from the same tag; nothing is kept between
    // calls.
    return new NetworkCache(tag, new Name(tag, 10));
  }
}
