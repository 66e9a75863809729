/*
 * Predicate that accepts only TouchEvent2 instances and rejects null.
 */
package com.belrorix.camerakit.internal;

public final class TypePredicate2 implements ObjectPredicate {
   @Override
   public final boolean test(Object object) {
      return object instanceof TouchEvent2;
   }
}
