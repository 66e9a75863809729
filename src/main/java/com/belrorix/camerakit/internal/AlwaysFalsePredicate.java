/*
 * A predicate that rejects every value, returning false for any input, including null.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class AlwaysFalsePredicate implements Predicate {
   @Override
   public final boolean test(Object value) {
      return false;
   }
}
