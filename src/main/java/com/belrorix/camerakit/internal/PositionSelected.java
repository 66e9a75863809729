/*
 * Event carrying one selected float position, with value equality over that position.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class PositionSelected extends PositionEvent {
  public final float position;

  public String toString() {
    return FloatFormatter.appendFloatAndChar(StringBuilders.create("PositionSelected(position="), this.position, ')');
  }

  public PositionSelected(float position) {
    // Every instance passes the same constant 0 to the PositionEvent constructor.
    super(0);
    this.position = position;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof PositionSelected)) {
      return false;
    }
    PositionSelected other = (PositionSelected) obj;
    // Compares boxed Float values instead of using == on the primitives.
    if (!Preconditions3.areEqual(Float.valueOf(this.position), Float.valueOf(other.position))) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    // Uses the raw float bits, matching Float.equals, under which NaN equals NaN while 0.0f and
    // -0.0f differ.
    return Float.floatToIntBits(this.position);
  }
}
