/*
 * Parcelable "PRIV" resource carrying an owner string and a byte payload. It is built directly or
 * read back from a Parcel. Equality and hashing cover both the owner and the array contents, while
 * toString shows only the name and the owner.
 */
package unnamed;

import android.os.Parcel;

import java.util.Arrays;

public final class PrivateFrame extends NamedResource {
    public final byte[] data;
    public final String owner;

    public PrivateFrame(Parcel parcel) {
        super("PRIV");
        // The read order here, owner string then byte array, must match the write order in
        // writeToParcel.
        this.owner = (String) ArrayBinarySearch.requireNonNull((Object) parcel.readString());
        this.data = parcel.createByteArray();
    }

    public PrivateFrame(String str, byte[] bArr) {
        super("PRIV");
        this.owner = str;
        this.data = bArr;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PrivateFrame.class != obj.getClass()) {
            return false;
        }
        PrivateFrame privateFrame = (PrivateFrame) obj;
        // Arrays.equals compares contents, so two frames holding equal bytes in different arrays
        // are equal.
        return ArrayBinarySearch.equalsNullable(this.owner, privateFrame.owner) && Arrays.equals(this.data, privateFrame.data);
    }

    @Override
    public final int hashCode() {
        String str = this.owner;
        // Example: a null owner and null data give (0 + 527) * 31 + 0 = 16337. Arrays.hashCode
        // keeps the hash consistent with the content-based equals.
        return (((str != null ? str.hashCode() : 0) + 527) * 31) + Arrays.hashCode(this.data);
    }

    @Override // unnamed.NamedResource
    public final String toString() {
        String str = this.name;
        String str2 = this.owner;
        // The builder is presized from the name and owner lengths; String.valueOf prints a null
        // owner as "null".
        return new StringBuilder(String.valueOf(str).length() + 10 + String.valueOf(str2).length()).append(str).append(": owner=").append(str2).toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.owner);
        parcel.writeByteArray(this.data);
    }
}
