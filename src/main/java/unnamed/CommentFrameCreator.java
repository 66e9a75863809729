/*
 * Parcelable creator that rebuilds ParcelableEntryList objects from a parcel and allocates typed
 * arrays of them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CommentFrameCreator implements Parcelable.Creator {

    public CommentFrameCreator() {
    }

    @Override
    public final ParcelableEntryList createFromParcel(Parcel parcel) {
        return new ParcelableEntryList(parcel);
    }

    @Override
    public final ParcelableEntryList[] newArray(int n) {
        return new ParcelableEntryList[n];
    }
}
