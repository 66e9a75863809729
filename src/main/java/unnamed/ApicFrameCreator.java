/*
 * Parcelable creator that rebuilds ApicFrame objects from a Parcel and allocates typed ApicFrame
 * arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ApicFrameCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ApicFrame(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ApicFrame[i];
    }
}
