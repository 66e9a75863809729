/*
 * Rebuilds Link objects from a Parcel and allocates Link arrays, as Parcelable.Creator requires.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator9 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new Link(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Link[i];
    }
}
