/*
 * Parcelable.Creator that rebuilds a ParcelItem from a Parcel and supplies correctly typed
 * ParcelItem arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel source) {
        return new ParcelItem(source);
    }
    
    @Override
    public final Object[] newArray(final int size) {
        return new ParcelItem[size];
    }
}
