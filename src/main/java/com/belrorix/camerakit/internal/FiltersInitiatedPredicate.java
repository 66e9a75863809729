/*
 * Predicate that accepts an object only when it is an InitiatedRequests instance; null is rejected
 * because instanceof is false for null.
 */
package com.belrorix.camerakit.internal;

import unnamed.InitiatedRequests;

public final class FiltersInitiatedPredicate implements ObjectPredicate {

  @Override
  public boolean test(Object session) {
    return session instanceof InitiatedRequests;
  }

}
