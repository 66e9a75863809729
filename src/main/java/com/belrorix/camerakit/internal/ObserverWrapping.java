/*
 * Wraps a Provider3 in a memoizing supplier: MemoizedSupplier for Serializable delegates,
 * MemoizingSupplier for all others.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;
import unnamed.*;

public abstract class ObserverWrapping {

  public static Provider3 wrap(Provider3 delegate) {
    // Delegates that are already wrapped come back unchanged, so calling wrap twice adds no second
    // layer.
    if (delegate instanceof MemoizingSupplier || delegate instanceof MemoizedSupplier) {
      return delegate;
    }
    return delegate instanceof Serializable
        ? new MemoizedSupplier(delegate)
        : new MemoizingSupplier(delegate);
  }

}
