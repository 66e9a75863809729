/*
 * Parcelable creator that rebuilds a CbcEncryptionAlgorithm from a parcel and allocates
 * ParcelableModel arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator3 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        return new CbcEncryptionAlgorithm(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableModel[size];
    }
}
