/*
 * Parcelable payload of one byte array plus an optional second array, written to the parcel in
 * that order.
 */
package com.belrorix.camerakit.internal;

import android.os.Parcel;

public final class ByteArrayParcelable implements ParcelablePayload {
    public final byte[] data;
    public final byte[] extraData;

    public ByteArrayParcelable(byte[] data) {
        this.data = data;
        this.extraData = null;
        new Bootstrap();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Each array is preceded by an explicit int length, which a reader must consume first; a
        // null data array throws NullPointerException here.
        parcel.writeInt(this.data.length);
        parcel.writeByteArray(this.data);
        byte[] bArr = this.extraData;
        if (bArr == null) {
            // -1 marks a missing extra payload
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(bArr.length);
        parcel.writeByteArray(this.extraData);
    }
}
