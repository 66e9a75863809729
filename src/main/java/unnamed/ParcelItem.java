package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** State kept across a parcel; {@link ParcelItemCreator} reads it back. */
public final class ParcelItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelItemCreator();

    public ParcelItem(Parcel source) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
