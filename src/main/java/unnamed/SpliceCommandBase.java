package unnamed;

/** Base of the splice commands of a stream; each is written to a parcel. */
public abstract class SpliceCommandBase implements android.os.Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
