package unnamed;

import android.os.Parcelable;

/** An entry of media metadata that can be written to and read from a parcel. */
public interface ParcelableEntry extends Parcelable {
}
