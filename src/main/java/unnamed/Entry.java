package unnamed;

/** A named entry that can be put in a parcel. */
public interface Entry extends android.os.Parcelable {
}
