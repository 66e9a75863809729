/*
 * Parcelable creator that rebuilds OrderedItemGroup instances from a Parcel and allocates typed
 * OrderedItemGroup arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator5 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new OrderedItemGroup(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new OrderedItemGroup[i];
    }

}
