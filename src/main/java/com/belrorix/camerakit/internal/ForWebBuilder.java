/*
 * Lens state holding one window rectangle, with value equality on it. copyWith returns a new
 * instance only when the rectangle actually changes.
 */
package com.belrorix.camerakit.internal;

public final class ForWebBuilder extends LensStateBase2 {
  public final Rect2 windowRect;

  public ForWebBuilder(Rect2 windowRect) {
    super(0);
    // A null rectangle is rejected.
    IntrinsicChecks.c(windowRect, "windowRect");
    this.windowRect = windowRect;
  }

  @Override
  public final boolean equals(Object that) {
    if (this == that) {
      return true;
    }
    if (!(that instanceof ForWebBuilder)) {
      return false;
    }
    ForWebBuilder builder = (ForWebBuilder) that;
    if (!IntrinsicChecks.a(this.windowRect, builder.windowRect)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return this.windowRect.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("ForWebBuilder(windowRect=");
    sb.append(this.windowRect);
    sb.append(')');
    return sb.toString();
  }

  @Override
  public final Object copyWith(Object obj) {
    Rect2 r2 = (Rect2) obj;
    IntrinsicChecks.c(r2, "value");
    // An equal rectangle returns this same object, so callers can detect no change by identity. A
    // different rectangle yields a new ForWebBuilder.
    return IntrinsicChecks.a(this.windowRect, r2) ? this : new ForWebBuilder(r2);
  }
}
