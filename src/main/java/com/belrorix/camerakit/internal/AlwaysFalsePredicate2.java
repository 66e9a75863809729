package com.belrorix.camerakit.internal;

import unnamed.*;

/**
 * Predicate that always evaluates to {@code false}.
 */
public final class AlwaysFalsePredicate2 implements ObjectPredicate {

  @Override
  public final boolean test(Object t) {
    return false;
  }
}
