package com.belrorix.camerakit.internal;

import java.util.concurrent.Callable;

/**
 * A callable that resolves the given key each time it is called.
 */
public final class LookupCallable implements Callable {

  public final String key;

  public LookupCallable(String key) {
    this.key = key;
  }

  @Override
  public final Object call() {
    return KeyResolver.INSTANCE.resolve(this.key);
  }
}
