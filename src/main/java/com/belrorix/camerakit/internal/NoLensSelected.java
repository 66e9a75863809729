/*
 * Carousel event recording the lens count and the camera facing when no lens is selected; equals
 * and hashCode use both values.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class NoLensSelected extends CarouselEvent {
  public final int lensCount;
  public final int cameraFacing;

  @Override
  public final String toString()
  {
    return Formatter.appendAndGet(StringBuilders.newBuilder("NoLensSelected(lensCount=").append(this.lensCount).append(", cameraFacing="), this.cameraFacing, ')');
  }

  public NoLensSelected(int lensCount, int cameraFacing)
  {
    super(0);
    this.lensCount = lensCount;
    this.cameraFacing = cameraFacing;
  }

  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (!(paramObject instanceof NoLensSelected)) {
      return false;
    }
    NoLensSelected other = (NoLensSelected) paramObject;
    if (this.lensCount != other.lensCount) {
      return false;
    }
    return this.cameraFacing == other.cameraFacing;
  }

  @Override
  public final int hashCode()
  {
    // Hash is lensCount * 31 + cameraFacing. For example, 2 lenses with facing 1 gives 63, and
    // overflow wraps silently.
    int result = this.lensCount * 31;
    return this.cameraFacing + result;
  }
}
