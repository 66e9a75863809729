package unnamed;

/** A payload that is written to and read from a parcel. */
public class ParcelPayload implements android.os.Parcelable {
    public ParcelPayload() {
    }

    public ParcelPayload(android.os.Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
    }
}
