/*
 * Holds three strings (domain, description and value), which can be written to an Android Parcel
 * and rebuilt from one, with equality based on their values. The superclass gets the fixed name
 * "----", which toString prints before the fields.
 */
package unnamed;

import android.os.Parcel;

public final class DomainDescriptionFrame extends NamedResource {
    public final String domain;
    public final String description;
    public final String value;

    public DomainDescriptionFrame(Parcel parcel) {
        super("----");
        // domain goes through requireNonNull, while description and value are read as they are and
        // may be null.
        this.domain = (String) ArrayBinarySearch.requireNonNull((Object) parcel.readString());
        this.description = parcel.readString();
        this.value = parcel.readString();
    }

    public DomainDescriptionFrame(String domain, String description, String value) {
        super("----");
        this.domain = domain;
        this.description = description;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || DomainDescriptionFrame.class != obj.getClass()) {
            return false;
        }
        DomainDescriptionFrame domainDescriptionFrame = (DomainDescriptionFrame) obj;
        // All three fields are compared with equalsNullable, so two frames with null descriptions
        // can still be equal; name is not compared.
        if (ArrayBinarySearch.equalsNullable(this.description, domainDescriptionFrame.description) && ArrayBinarySearch.equalsNullable(this.domain, domainDescriptionFrame.domain) && ArrayBinarySearch.equalsNullable(this.value, domainDescriptionFrame.value)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.domain;
        int i = 0;
        // Seeds with 527, which is 17 * 31, and folds each field in with a factor of 31, counting
        // null as 0; three null fields give 527 * 31 * 31 = 506447.
        int hashCode = (527 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.description;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.value;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        // value is left out of the text.
        return this.name + ": domain=" + this.domain + ", description=" + this.description;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Same order as read by the Parcel constructor
        parcel.writeString(this.domain);
        parcel.writeString(this.description);
        parcel.writeString(this.value);
    }
}
