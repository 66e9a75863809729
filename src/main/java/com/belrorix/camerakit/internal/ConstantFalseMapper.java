/*
 * Maps any Boolean to false; the cast still throws ClassCastException for a non-Boolean input.
 */
package com.belrorix.camerakit.internal;

public final class ConstantFalseMapper implements IoThrowingFunction {
  public static final ConstantFalseMapper INSTANCE = new ConstantFalseMapper();

  @Override
  public final Object apply(Object val) {
    Boolean bool = (Boolean) val;
    return Boolean.FALSE;
  }
}
