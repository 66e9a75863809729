package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator2 implements Parcelable.Creator {

   @Override
   public Object createFromParcel(Parcel parcel) {
      // Entries are read by NameValuePair's Parcel constructor; newArray must return arrays of
      // that same type.
      return new NameValuePair(parcel);
   }

   @Override
   public Object[] newArray(int size) {
      return new NameValuePair[size];
   }
}
