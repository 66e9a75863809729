/*
 * A Parcelable creator that rebuilds a NameValuePair from a Parcel and allocates NameValuePair
 * arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class NameValuePairCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new NameValuePair(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new NameValuePair[size];
    }
}
