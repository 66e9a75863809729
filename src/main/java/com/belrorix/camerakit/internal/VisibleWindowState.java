/*
 * Visible view state holding a non-null window rect. Equality and hash are based on that rect.
 */
package com.belrorix.camerakit.internal;

public final class VisibleWindowState extends ViewState {

  public final Rect2 windowRect;

  @Override
  public Object update(Object value) {
    Rect2 rect = (Rect2) value;
    Intrinsics2.checkNotNullParameter(rect, "value");
    if (!Intrinsics2.areEqual(this.windowRect, rect)) {
      return new VisibleWindowState(rect);
    }
    return this;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Visible(windowRect=");
    sb.append(this.windowRect);
    sb.append(')');
    return sb.toString();
  }

  public VisibleWindowState(Rect2 windowRect) {
    super(0);
    Intrinsics2.checkNotNullParameter(windowRect, "windowRect");
    this.windowRect = windowRect;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof VisibleWindowState)) {
      return false;
    }
    VisibleWindowState other = (VisibleWindowState) o;
    if (!Intrinsics2.areEqual(this.windowRect, other.windowRect)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return this.windowRect.hashCode();
  }
}
