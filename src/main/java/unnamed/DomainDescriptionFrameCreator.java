/*
 * Parcelable creator that rebuilds a DomainDescriptionFrame from a Parcel and allocates arrays of
 * DomainDescriptionFrame for the Android parcel framework.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DomainDescriptionFrameCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new DomainDescriptionFrame(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new DomainDescriptionFrame[i];
    }
}
