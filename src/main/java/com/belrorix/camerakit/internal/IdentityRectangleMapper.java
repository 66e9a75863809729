/*
 * Offers a shared RectangleMapper whose apply accepts only a non-null Rect2 and yields the mapper
 * itself rather than a new value.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/**
 * Checks the rectangle and returns this instance.
 */
public final class IdentityRectangleMapper extends
  RectangleMapper {

  public static final IdentityRectangleMapper INSTANCE =
    new IdentityRectangleMapper();

  public IdentityRectangleMapper() {
    super(0);
  }

  @Override public final Object apply(Object rectangle) {
    // A non-Rect2 argument fails on this cast with ClassCastException before the null check runs.
    Preconditions3.c((Rect2) rectangle, "rectangle");
    return this;
  }
}
