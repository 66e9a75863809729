package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** State kept across a parcel; {@link ParcelableStateCreator} reads it back. */
public final class ParcelableState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableStateCreator();

    public ParcelableState(Parcel source) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
