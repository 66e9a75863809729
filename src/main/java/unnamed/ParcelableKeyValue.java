/*
 * Parcelable triple of name, description and value. writeToParcel and the Parcel constructor use
 * the same string order, and both equality and hashing cover all three fields.
 */
package unnamed;

import android.os.Parcel;

public final class ParcelableKeyValue extends NamedResource {

    public ParcelableKeyValue(String name, String description, String value) {
        super(name);
        this.description = description;
        this.value = value;
    }

    public ParcelableKeyValue(Parcel parcel) {
        // Reads must stay in write order: name, description, value. The name is cast to non-null,
        // while the other two may be null.
        super((String) ArrayBinarySearch.castNonNull((Object) parcel.readString()));
        this.description = parcel.readString();
        this.value = parcel.readString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class check, so only ParcelableKeyValue objects can be equal.
        if (obj == null || ParcelableKeyValue.class != obj.getClass()) {
            return false;
        }
        ParcelableKeyValue other = (ParcelableKeyValue) obj;
        return this.name.equals(other.name) && ArrayBinarySearch.areEqual((Object) this.description, (Object) other.description) && ArrayBinarySearch.areEqual((Object) this.value, (Object) other.value);
    }

    @Override
    public final int hashCode() {
        // Null description and value each add 0, so in that case the result is hashWithSeed(name,
        // 527) times 31.
        int hashWithSeed = TextUtils2.hashWithSeed(this.name, 527);
        String str = this.description;
        int iHashCode = (hashWithSeed + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.value;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return this.name + ": description=" + this.description + ": value=" + this.value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The order written here is the order the Parcel constructor reads back.
        parcel.writeString(this.name);
        parcel.writeString(this.description);
        parcel.writeString(this.value);
    }

    public final String description;
    public final String value;
}
