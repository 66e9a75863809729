/*
 * Parcelable holder of a UUID with an optional extra string, a type string and a byte array. Value
 * equality and a cached hash cover all four fields, and writeToParcel and the Parcel constructor
 * must keep the same field order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.UUID;

public final class UuidDataParcel implements Parcelable {

    /**
     * Used by the Android framework to rebuild instances from a parcel.
     */
    public static final Creator<UuidDataParcel> CREATOR = new ParcelCreator6() ;

    /**
     * Zero means the hash is not yet computed; a hash that really is 0 is recomputed on every
     * call.
     */
    public int hashCache;
    public final UUID uuid;
    public final String extra;
    public final String type;
    public final byte[] data;

    /**
     * A null uuid throws NullPointerException; this constructor always leaves extra null.
     */
    public UuidDataParcel(final UUID uuid, final String type, final byte[] data) {
        if (uuid == null) {
            throw null;
        }
        this.uuid = uuid;
        this.extra = null;
        this.type = type;
        this.data = data;
    }

    public UuidDataParcel(final Parcel in) {
        // Reads most then least significant bits, then extra, type and data, matching the write
        // order below.
        uuid = new UUID(in.readLong(), in.readLong());
        extra = in.readString();
        type = ArrayBinarySearch.castNonNull(in.readString());
        data = in.createByteArray();
    }

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof UuidDataParcel)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        UuidDataParcel other = (UuidDataParcel) obj;
        // The byte arrays are compared by content, not by reference.
        return ArrayBinarySearch.areEqual((Object) extra, (Object) other.extra)
                && ArrayBinarySearch.areEqual((Object) type, (Object) other.type)
                && ArrayBinarySearch.areEqual(uuid, other.uuid)
                && Arrays.equals(data, other.data);
    }

    @Override
    public int hashCode() {
        if (hashCache == 0) {
            int result = uuid.hashCode() * 31;
            result = (result + (extra == null ? 0 : extra.hashCode())) * 31;
            result = TextUtils2.hashWithSeed(type, result);
            // The data hash is added to the mixed hash of uuid, extra and type, and the result is
            // cached.
            hashCache = Arrays.hashCode(data) + result;
        }
        return hashCache;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Writes the two halves of the UUID first so the constructor can rebuild it with new
        // UUID(most, least).
        dest.writeLong(uuid.getMostSignificantBits());
        dest.writeLong(uuid.getLeastSignificantBits());
        dest.writeString(extra);
        dest.writeString(type);
        dest.writeByteArray(data);
    }
}
