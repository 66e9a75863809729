package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** State kept across a parcel; {@link ParcelCreator8} reads it back. */
public final class ua implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator8();

    public ua(Parcel source) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
