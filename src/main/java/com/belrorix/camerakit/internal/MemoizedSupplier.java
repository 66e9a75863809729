package com.belrorix.camerakit.internal;

import java.io.Serializable;
import unnamed.*;

public final class MemoizedSupplier implements Wrappable, Provider3, Serializable {
  public final Wrappable delegate;
  public transient volatile boolean initialized;
  // "value" does not need to be volatile; visibility piggy-backs
  // on volatile read of "initialized".
  public transient Object value;

  public MemoizedSupplier(Wrappable delegate) {
    this.delegate = Preconditions2.checkNotNull(delegate);
  }

  @Override
  public final Object get() {
    // A 2-field variant of Double Checked Locking.
    if (!initialized) {
      synchronized (this) {
        if (!initialized) {
          Object t = delegate.get();
          value = t;
          initialized = true;
          return t;
        }
      }
    }
    return value;
  }

  @Override
  public final String toString() {
    return "Suppliers.memoize("
        + (initialized ? "<supplier that returned " + value + ">" : delegate)
        + ")";
  }
}
