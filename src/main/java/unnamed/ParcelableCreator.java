/*
 * Creator that rebuilds a ParcelableState from a Parcel and allocates ParcelableState arrays of
 * the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelableState(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableState[size];
    }
}
