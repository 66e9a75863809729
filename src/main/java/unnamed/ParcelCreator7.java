/*
 * Parcelable creator that rebuilds a ParcelableKeyValue from a parcel and allocates typed arrays
 * of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator7 implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    return new ParcelableKeyValue(parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ParcelableKeyValue[size];
  }
}
