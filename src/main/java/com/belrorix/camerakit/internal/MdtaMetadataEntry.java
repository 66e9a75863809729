/*
 * Holds one metadata entry made of a string key, raw bytes and two int indicators. Equality and
 * hashing compare the byte contents rather than the array reference. The wrapped-metadata
 * accessors defer to MetadataEntryDefaults.
 */
package com.belrorix.camerakit.internal;

import android.os.Parcel;

import java.util.Arrays;
import unnamed.*;

public final class MdtaMetadataEntry implements ParcelableEntry {

    public final String key;

    public final byte[] value;

    public final int primaryIndicator;

    public final int secondaryIndicator;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public byte[] getWrappedMetadataBytes() {
        return MetadataEntryDefaults.getWrappedMetadataBytes(this);
    }

    @Override
    public Format2 getWrappedMetadataFormat() {
        return MetadataEntryDefaults.getWrappedMetadataFormat(this);
    }

    @Override
    public final int hashCode() {
        int keyHash = HashCodes.combine(this.key, 527, 31);
        // Arrays.hashCode is content-based, which matches Arrays.equals in equals. For keyHash K,
        // value hash V and indicators 2 and 3, the result is ((V + K) * 31 + 2) * 31 + 3, wrapping
        // on int overflow.
        return (((Arrays.hashCode(this.value) + keyHash) * 31) + this.primaryIndicator) * 31 + this.secondaryIndicator;
    }

    @Override
    public final String toString() {
        return StringBuilders.start("mdta: key=").append(this.key).toString();
    }

    /**
     * The indicators come before the key and bytes, unlike the field order, and the array is kept
     * as given.
     */
    public MdtaMetadataEntry(int i, int i2, String str, byte[] bArr) {
        this.key = str;
        this.value = bArr;
        this.primaryIndicator = i;
        this.secondaryIndicator = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MdtaMetadataEntry.class != obj.getClass()) {
            return false;
        }
        MdtaMetadataEntry other = (MdtaMetadataEntry) obj;
        if (!this.key.equals(other.key) || !Arrays.equals(this.value, other.value) || this.primaryIndicator != other.primaryIndicator || this.secondaryIndicator != other.secondaryIndicator) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.key);
        // The length goes ahead of the bytes, and a reader must take the fields back in exactly
        // this order.
        parcel.writeInt(this.value.length);
        parcel.writeByteArray(this.value);
        parcel.writeInt(this.primaryIndicator);
        parcel.writeInt(this.secondaryIndicator);
    }
}
