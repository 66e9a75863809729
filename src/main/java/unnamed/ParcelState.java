package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** State kept across a parcel; {@link ParcelStateCreator} reads it back. */
public final class ParcelState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelStateCreator();

    public ParcelState(Parcel source) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
