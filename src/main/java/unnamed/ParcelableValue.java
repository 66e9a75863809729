package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** State kept across a parcel; {@link ParcelableValueCreator} reads it back. */
public final class ParcelableValue implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableValueCreator();

    public ParcelableValue(Parcel source) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
