/*
 * Android Parcelable.Creator for ParcelState, rebuilding an instance from a Parcel and allocating
 * typed arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelStateCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel from) {
        return new ParcelState(from);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelState[size];
    }
}
