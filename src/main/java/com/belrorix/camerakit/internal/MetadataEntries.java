/*
 * Wraps an array of MetadataEntry objects so it can travel through an Android Parcel, with value
 * equality, hashing and text form all taken from the array's contents. writeToParcel writes the
 * entry count and then each entry in order, and CREATOR reads them back in that same order to
 * rebuild an equal instance.
 */
package com.belrorix.camerakit.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import unnamed.*;

public final class MetadataEntries implements Parcelable {

    public final MetadataEntry[] entries;

    public static final Parcelable.Creator<MetadataEntries> CREATOR = new Parcelable.Creator<MetadataEntries>() {
        @Override
        public MetadataEntries createFromParcel(Parcel parcel) {
            // The count is read first, matching the int written before the entries in
            // writeToParcel, so it sets both the array size and how many entries follow.
            MetadataEntry[] read = new MetadataEntry[parcel.readInt()];
            for (int j = 0; j < read.length; j++) {
                read[j] = (MetadataEntry) parcel.readParcelable(MetadataEntry.class.getClassLoader());
            }
            return new MetadataEntries(read);
        }

        @Override
        public MetadataEntries[] newArray(int size) {
            return new MetadataEntries[size];
        }
    };

    /**
     * Keeps the caller's array itself rather than a copy, so later changes to that array show
     * through here.
     */
    public MetadataEntries(MetadataEntry... entries) {
        this.entries = entries;
    }

    public MetadataEntries(ArrayList list) {
        this.entries = new MetadataEntry[list.size()];
        // The list's elements must be MetadataEntry instances, otherwise toArray throws
        // ArrayStoreException.
        list.toArray(this.entries);
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> cls = obj.getClass();
            // Only an exact class match counts, then entries are compared pairwise in order.
            if (MetadataEntries.class == cls) {
                return Arrays.equals(this.entries, ((MetadataEntries) obj).entries);
            }
        }
        return false;
    }

    public final int hashCode() {
        return Arrays.hashCode(this.entries);
    }

    public final String toString() {
        final StringBuilder newBuilder = StringBuilders.newBuilder("entries=");
        newBuilder.append(Arrays.toString(this.entries));
        return newBuilder.toString();
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.entries.length);
        for (MetadataEntry parcelable : this.entries) {
            parcel.writeParcelable(parcelable, 0);
        }
    }
}
