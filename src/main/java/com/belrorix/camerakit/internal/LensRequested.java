/*
 * Presenter event that names a requested lens; equals and hashCode both depend only on its lens
 * id.
 */
package com.belrorix.camerakit.internal;

public final class LensRequested extends PresenterEvent {
  public final NonBlankString lensId;

  @Override
  public final int hashCode()
  {
    return this.lensId.value.hashCode();
  }

  @Override
  public final String toString()
  {
    return ObjectFormatter.appendAndGet(StringBuilders.newBuilder("Requested(lensId="), this.lensId, ')');
  }

  public LensRequested(NonBlankString lensId)
  {
    super(0);
    // A null id is rejected here, and hashCode and toString both read through it.
    Intrinsics2.checkParameterNotNull(lensId, "lensId");
    this.lensId = lensId;
  }

  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (!(paramObject instanceof LensRequested)) {
      return false;
    }
    LensRequested other = (LensRequested) paramObject;
    if (!Intrinsics2.areEqual(this.lensId, other.lensId)) {
      return false;
    }
    return true;
  }
}
