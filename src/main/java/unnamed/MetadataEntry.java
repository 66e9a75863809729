/*
 * A parcelable key/value metadata record holding a string key, raw bytes and two integers. It
 * crosses process boundaries through writeToParcel and the CREATOR, which calls the Parcel
 * constructor to read the fields back in the same order. Two entries are equal when all four
 * fields match, with the bytes compared by content, and hashCode mixes the same four fields.
 */
package unnamed;

import android.os.Parcel;

import java.util.Arrays;

public final class MetadataEntry implements ParcelableEntry {
    public final String key;
    public final byte[] value;
    public final int typeIndicator;
    public final int locale;

    /**
     * Parcelable factory that Android uses to rebuild entries from a Parcel and to allocate typed
     * arrays.
     */
    public static final Creator<MetadataEntry> CREATOR = new Creator<MetadataEntry>() {
        @Override
        public MetadataEntry createFromParcel(Parcel in) {
            return new MetadataEntry(in);
        }

        @Override
        public MetadataEntry[] newArray(int size) {
            return new MetadataEntry[size];
        }
    };

    public MetadataEntry(Parcel in) {
        this.key = (String) ArrayBinarySearch.castNonNull((Object) in.readString());
        // The length is read first so that readByteArray gets an array of exactly the written
        // size; a mismatch makes the read fail.
        this.value = new byte[in.readInt()];
        in.readByteArray(this.value);
        // These reads must keep the order used by writeToParcel: key, length, bytes,
        // typeIndicator, then locale.
        this.typeIndicator = in.readInt();
        this.locale = in.readInt();
    }

    public MetadataEntry(String key, byte[] value, int typeIndicator, int locale) {
        super();
        this.key = key;
        this.value = value;
        this.typeIndicator = typeIndicator;
        this.locale = locale;
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so no special content flags are reported.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && MetadataEntry.class == other.getClass()) {
            MetadataEntry that = (MetadataEntry) other;
            if (this.key.equals(that.key)
                    && Arrays.equals(this.value, that.value)
                    && this.typeIndicator == that.typeIndicator
                    && this.locale == that.locale) {
                return true;
            }

            return false;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = TextUtils2.hashWithSeed(this.key, 527);
        // Arrays.hashCode hashes the byte contents rather than the array identity, which matches
        // the Arrays.equals check in equals.
        result = Arrays.hashCode(this.value) + result;
        result = result * 31 + this.typeIndicator;
        return result * 31 + this.locale;
    }

    @Override
    public String toString() {
        // Only the key is printed; the byte value and the two integers are left out.
        StringBuilder builder = TextUtils2.newBuilder("mdta: key=");
        builder.append(this.key);
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.key);
        // The length goes before the bytes because the Parcel constructor sizes its array from it.
        parcel.writeInt(this.value.length);
        parcel.writeByteArray(this.value);
        parcel.writeInt(this.typeIndicator);
        parcel.writeInt(this.locale);
    }
}
