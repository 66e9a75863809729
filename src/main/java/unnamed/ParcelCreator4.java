/*
 * Parcelable creator for FileAttachment that rebuilds an instance through its Parcel constructor
 * and allocates arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator4 implements Parcelable.Creator {
   @Override
   public final FileAttachment createFromParcel(Parcel source) {
      return new FileAttachment(source);
   }

   @Override
   public final FileAttachment[] newArray(int size) {
      return new FileAttachment[size];
   }
}
