/*
 * Creator for EmptyParcelable: it reads nothing from the parcel and builds typed arrays of the
 * requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DcCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new EmptyParcelable[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new EmptyParcelable();
    }
}
