package unnamed;

/** A record that is written to and read from a parcel. */
public class ParceledRecord implements android.os.Parcelable {
    public ParceledRecord() {
    }

    public ParceledRecord(android.os.Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
    }
}
