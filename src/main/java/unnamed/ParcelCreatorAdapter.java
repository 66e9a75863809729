/*
 * Android Parcelable creator that rebuilds a ByteArrayMessage from a parcel and allocates
 * ByteArrayMessage arrays of the requested size, with all elements null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreatorAdapter implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ByteArrayMessage(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ByteArrayMessage[size];
    }
}
