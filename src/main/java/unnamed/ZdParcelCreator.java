/*
 * Parcelable creator that rebuilds SpanSet objects from a Parcel and allocates SpanSet arrays of
 * the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ZdParcelCreator implements Parcelable.Creator {
  @Override
  public Object createFromParcel(Parcel parcel) {
    return new SpanSet(parcel);
  }

  @Override
  public Object[] newArray(int size) {
    return new SpanSet[size];
  }
}
