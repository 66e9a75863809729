/*
 * Parcelable creator that rebuilds EntryList objects from a Parcel and creates EntryList arrays of
 * the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new EntryList(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        // Every element of the new array starts as null.
        return new EntryList[size];
    }
}
