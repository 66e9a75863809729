/*
 * Creates ByteArrayParcelable objects from a Parcel and typed ParcelableModel arrays for Android's
 * Parcelable.Creator contract.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Factory for the Parcelable Creator */
public final class ParcelableFactory implements Parcelable.Creator {
  @Override public final Object createFromParcel(
      Parcel in) {
    return new ByteArrayParcelable(in);
  }

  @Override public final Object[] newArray(int size) {
    return new ParcelableModel[size];
  }
}
