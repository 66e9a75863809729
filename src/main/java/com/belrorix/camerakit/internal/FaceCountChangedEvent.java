/*
 * Value event that holds a face count and a camera facing, with equality and hashing over both
 * fields.
 */
package com.belrorix.camerakit.internal;

public final class FaceCountChangedEvent extends AbstractSingleton {
  public final int faceCount;
  public final int cameraFacing;

  public FaceCountChangedEvent(int faceCount, int cameraFacing) {
    super(0);
    this.faceCount = faceCount;
    this.cameraFacing = cameraFacing;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FaceCountChangedEvent)) {
      return false;
    }
    FaceCountChangedEvent other = (FaceCountChangedEvent) o;
    if (faceCount != other.faceCount) {
      return false;
    }
    return cameraFacing == other.cameraFacing;
  }

  @Override
  public final int hashCode() {
    // Example: faceCount 2 and cameraFacing 1 hash to 2 * 31 + 1 = 63.
    int result = faceCount * 31;
    return cameraFacing + result;
  }

  @Override
  public final String toString() {
    // Label is OnFaceCountChanged, followed by both fields in parentheses.
    return Formatter.appendAndGet(StringBuilders.newBuilder("OnFaceCountChanged(faceCount=").append(faceCount).append(", cameraFacing="), cameraFacing, ')');
  }
}
