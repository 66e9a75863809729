/*
 * A Parcelable creator for ua. It reads each instance through ua's Parcel constructor and makes ua
 * arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator8 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ua(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ua[size];
    }
}
