package com.belrorix.camerakit.internal;

public final class FiltersInitiatedPredicate implements ObjectPredicate {

  @Override
  public boolean test(Object session) {
    return session instanceof FiltersInitiated;
  }

}
