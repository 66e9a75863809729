/*
 * Parcelable.Creator that rebuilds a TimelineInfo through its Parcel constructor and allocates
 * TimelineInfo arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimelineInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new TimelineInfo(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TimelineInfo[i];
    }
}
