/*
 * Parcelable pair of a key and an IV, written to a Parcel and read back in the same order, key
 * first.
 */
package unnamed;

import android.os.Parcel;
import android.util.Base64;

public class CbcEncryptionAlgorithm implements ParcelableModel {


    public final byte[] key;
    public final byte[] iv;

    @Override
    public String toString() {
        // Key and IV are shown in Base64 only in debuggable builds; otherwise Object's default
        // text is returned.
        return AppContext.get().isDebuggable() ? String.format("CbcEncryptionAlgorithm{%s - %s}",
            Base64.encodeToString(this.key, 0),
            Base64.encodeToString(this.iv, 0)) : super.toString();
    }


    public CbcEncryptionAlgorithm(Parcel parcel) {
        // Sizes are fixed at 32 and 16 bytes; readByteArray throws if the parcel holds arrays of
        // other lengths.
        key = new byte[32];
        iv = new byte[16];
        parcel.readByteArray(key);
        parcel.readByteArray(iv);
    }

    public CbcEncryptionAlgorithm(byte[] key, byte[] iv) {
        this.key = key;
        this.iv = iv;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByteArray(key);
        parcel.writeByteArray(iv);
    }
}
