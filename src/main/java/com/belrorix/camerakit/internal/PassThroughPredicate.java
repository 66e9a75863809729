/*
 * Two-argument lambda that null-checks the class argument, then ignores it and returns the boolean
 * argument unchanged.
 */
package com.belrorix.camerakit.internal;

public final class PassThroughPredicate extends KotlinLambda implements TwoArgLambda {
  public static final PassThroughPredicate INSTANCE = new PassThroughPredicate();

  public PassThroughPredicate() {
    super(2);
  }

  @Override
  public final Object a(Object p1, Object p2) {
    // A non-Boolean second argument throws ClassCastException, and a null one throws
    // NullPointerException when unboxed.
    return Boolean.valueOf(keep((Class) p1, ((Boolean) p2).booleanValue()));
  }

  public final boolean keep(Class cls, boolean value) {
    IntrinsicChecks.c(cls, "$noName_0");
    return value;
  }
}
