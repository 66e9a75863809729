/*
 * Rebuilds ParceledRecord objects from a Parcel and allocates ParceledRecord arrays of the
 * requested size for Android's Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator6 implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      return new ParceledRecord(parcel);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ParceledRecord[size];
   }
}
