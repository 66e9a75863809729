/*
 * Parcelable wrapper around a LensItem array that compares by contents and caches its hash. The
 * parcel form is the count followed by each item as a parcelable, and CREATOR reads it back in the
 * same order.
 */
package com.belrorix.camerakit.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import unnamed.*;

public final class LensItemArray implements Parcelable {

    public static final LensItemArray EMPTY = new LensItemArray();
    public static final Parcelable.Creator<LensItemArray> CREATOR = new Parcelable.Creator<LensItemArray>() {
        @Override
        public LensItemArray createFromParcel(Parcel parcel) {
            // The array size comes from the count that writeToParcel writes first; items are read
            // with LensItem's class loader.
            LensItem[] read = new LensItem[parcel.readInt()];
            for (int j = 0; j < read.length; j++) {
                read[j] = (LensItem) parcel.readParcelable(LensItem.class.getClassLoader());
            }
            return new LensItemArray(read);
        }

        @Override
        public LensItemArray[] newArray(int size) {
            return new LensItemArray[size];
        }
    };
    public final LensItem[] items;
    public final int count;
    /**
     * Zero means not yet computed; a contents hash that is itself zero is computed again on every
     * call.
     */
    public int cachedHash;

    public LensItemArray(LensItem... items) {
        this.items = items;
        count = items.length;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || LensItemArray.class != obj.getClass()) {
            return false;
        }

        LensItemArray other = (LensItemArray) obj;
        // Equal only when the counts match and the items are equal in order, e.g. [a, b] differs
        // from [b, a].
        return count == other.count && Arrays.equals(items, other.items);
    }

    @Override
    public int hashCode() {
        if (cachedHash == 0) {
            cachedHash = Arrays.hashCode(items);
        }
        return cachedHash;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
        for (int i = 0; i < count; ++i) {
            dest.writeParcelable((Parcelable) items[i], 0);
        }
    }
}
