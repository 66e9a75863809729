/*
 * Named resource that carries a byte array. Equality and hashing use the name together with the
 * array's contents, not its identity. When written to a Parcel, the name goes first and then the
 * bytes.
 */
package com.belrorix.camerakit.internal;

import unnamed.NamedResource;

import android.os.Parcel;

import java.util.Arrays;

public final class NamedBytes extends NamedResource {
    public final byte[] bytes;

    public NamedBytes(String str, byte[] bArr) {
        super(str);
        this.bytes = bArr;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Objects of any other runtime class are never equal to this one.
        if (obj == null || NamedBytes.class != obj.getClass()) {
            return false;
        }
        NamedBytes namedBytes = (NamedBytes) obj;
        if (!this.name.equals(namedBytes.name) || !Arrays.equals(this.bytes, namedBytes.bytes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds the content hash of the bytes to a combination of the name with 527 and 31, so
        // arrays with equal contents hash alike.
        return Arrays.hashCode(this.bytes) + HashCodes.combine(this.name, 527, 31);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Name first, then bytes; a reader has to take them from the Parcel in this same order.
        parcel.writeString(this.name);
        parcel.writeByteArray(this.bytes);
    }
}
