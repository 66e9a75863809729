/*
 * Immutable value pairing an int action with two frame flags; equals and hashCode compare all
 * three fields, and toString shows the action through StatusNames.statusName.
 */
package com.belrorix.camerakit.internal;

public final class CoordinateResult {
  public final int action;
  public final boolean isOutOfOrderFrame;
  public final boolean isOutOfMaxDuration;

  @Override
  public final String toString() {
    StringBuilder sb = StringBuilders.newBuilder("CoordinateResult(action=");
    sb.append(StatusNames.statusName(action));
    sb.append(", isOutOfOrderFrame=");
    sb.append(isOutOfOrderFrame);
    sb.append(", isOutOfMaxDuration=");
    sb.append(isOutOfMaxDuration);
    sb.append(')');
    return sb.toString();
  }

  public CoordinateResult(int action, boolean isOutOfOrderFrame, boolean isOutOfMaxDuration) {
    Args.checkNotNull(action, "action");
    this.action = action;
    this.isOutOfOrderFrame = isOutOfOrderFrame;
    this.isOutOfMaxDuration = isOutOfMaxDuration;
  }

  /**
   * The 2 bit of defaultsMask forces isOutOfOrderFrame to false and the 4 bit forces
   * isOutOfMaxDuration to false, while action is always kept; for example, mask 6 gives both flags
   * false whatever values were passed.
   */
  public CoordinateResult(int action, boolean isOutOfOrderFrame, boolean isOutOfMaxDuration, int defaultsMask) {
    this(action, (defaultsMask & 2) != 0 ? false : isOutOfOrderFrame, (defaultsMask & 4) != 0 ? false : isOutOfMaxDuration);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof CoordinateResult)) {
      return false;
    }
    CoordinateResult coordinateResult = (CoordinateResult) obj;
    if (action != coordinateResult.action) {
      return false;
    }
    if (isOutOfOrderFrame != coordinateResult.isOutOfOrderFrame) {
      return false;
    }
    if (isOutOfMaxDuration != coordinateResult.isOutOfMaxDuration) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Combines the fields as (action hash * 31 + flag1) * 31 + flag2, with each flag counted as 1
    // or 0; action 2 with true, false gives (62 + 1) * 31 + 0 = 1953.
    int result = Integer.hashCode(action) * 31;
    int outOfOrder = isOutOfOrderFrame ? 1 : 0;
    if (outOfOrder != 0) {
      outOfOrder = 1;
    }
    int combined = (result + outOfOrder) * 31;
    int outOfMaxDuration = isOutOfMaxDuration ? 1 : 0;
    return combined + (outOfMaxDuration == 0 ? outOfMaxDuration : 1);
  }
}
