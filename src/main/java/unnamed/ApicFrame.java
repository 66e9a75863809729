/*
 * Holds a picture frame tagged "APIC": a MIME type, a description, a numeric picture type and the
 * raw picture bytes, and moves it through an Android Parcel. writeToParcel writes MIME type,
 * description, picture type and bytes in that order, and the Parcel constructor reads them back in
 * the same order, so the two must change together. equals and hashCode use all four fields and
 * compare the bytes by content, while toString shows only the name, MIME type and description.
 */
package unnamed;

import android.os.Parcel;

import java.util.Arrays;

public final class ApicFrame extends NamedResource {
    public final String description;
    public final String mimeType;
    public final byte[] pictureData;
    public final int pictureType;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.mimeType);
        parcel.writeString(this.description);
        parcel.writeInt(this.pictureType);
        parcel.writeByteArray(this.pictureData);
    }

    @Override
    public final String toString() {
        String str = this.name;
        String str2 = this.mimeType;
        String str3 = this.description;
        // The initial capacity counts the name and MIME type lengths plus 30 for the fixed text;
        // String.valueOf turns a null into "null" so a null cannot break the length call, and the
        // builder grows if the description makes the text longer.
        return new StringBuilder((String.valueOf(str).length() + 30) + String.valueOf(str2).length()).append(str).append(": mimeType=").append(str2).append(", description=").append(str3).toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && ApicFrame.class == obj.getClass()) {
                ApicFrame apicFrame = (ApicFrame) obj;
                // Byte arrays are compared by content with Arrays.equals, not by reference, so two
                // frames holding copies of the same picture are equal.
                return this.pictureType == apicFrame.pictureType && ArrayBinarySearch.areEqual(this.mimeType, apicFrame.mimeType) && ArrayBinarySearch.areEqual(this.description, apicFrame.description) && Arrays.equals(this.pictureData, apicFrame.pictureData);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Starts from 17 * 31 = 527 and folds in each field by multiplying by 31; a null MIME type
        // or description adds 0.
        int i = 17 * 31;
        int i2 = 0;
        int hashCode = (((i + this.pictureType) * 31) + (this.mimeType != null ? this.mimeType.hashCode() : 0)) * 31;
        if (this.description != null) {
            i2 = this.description.hashCode();
        }
        return ((hashCode + i2) * 31) + Arrays.hashCode(this.pictureData);
    }

    public ApicFrame(Parcel parcel) {
        super("APIC");
        // The MIME type must be present after unparcelling, while the description is read without
        // a check and may be null.
        this.mimeType = ArrayBinarySearch.requireNonNull(parcel.readString());
        this.description = parcel.readString();
        this.pictureType = parcel.readInt();
        this.pictureData = parcel.createByteArray();
    }

    public ApicFrame(String str, String str2, int i, byte[] bArr) {
        super("APIC");
        this.mimeType = str;
        this.description = str2;
        this.pictureType = i;
        this.pictureData = bArr;
    }
}
