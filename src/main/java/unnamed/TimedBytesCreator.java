/*
 * Parcelable creator that rebuilds TimedBytes objects from a Parcel and allocates typed TimedBytes
 * arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimedBytesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new TimedBytes(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TimedBytes[i];
    }
}
