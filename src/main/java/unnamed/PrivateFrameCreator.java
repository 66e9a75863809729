/*
 * Parcelable creator that rebuilds PrivateFrame objects from a Parcel and allocates PrivateFrame
 * arrays of the requested length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PrivateFrameCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel paramParcel) {
    return new PrivateFrame(paramParcel);
  }
  
  @Override
  public final Object[] newArray(int paramInt) {
    return new PrivateFrame[paramInt];
  }
}
