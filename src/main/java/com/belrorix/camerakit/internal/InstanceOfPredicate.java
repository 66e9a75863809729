/*
 * Predicate that accepts an event only when it is an instance of the stored class or a subclass;
 * Class.isInstance returns false for null, so null events are rejected.
 */
package com.belrorix.camerakit.internal;

public final class InstanceOfPredicate implements ObjectPredicate {
  public final Class type;

  public InstanceOfPredicate(Class type) {
    this.type = type;
  }

  @Override
  public final boolean test(Object event) {
    return type.isInstance(event);
  }
}
