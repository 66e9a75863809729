/*
 * Metadata frame of three strings (domain, description, value), named "----" to its NamedResource
 * base. Equality, hashing and parceling all cover the three strings.
 */
package com.belrorix.camerakit.internal;

import unnamed.NamedResource;

import android.os.Parcel;

public final class FreeformMetadataFrame extends NamedResource {
    public final String domain;
    public final String description;
    public final String value;

    public FreeformMetadataFrame(String str, String str2, String str3) {
        super("----");
        this.domain = str;
        this.description = str2;
        this.value = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly the same class, not a subclass, and then compares the three strings
        // null-safely.
        if (obj != null && FreeformMetadataFrame.class == obj.getClass()) {
            FreeformMetadataFrame freeformMetadataFrame = (FreeformMetadataFrame) obj;
            if (SearchUtil.areEqual(this.description, freeformMetadataFrame.description) && SearchUtil.areEqual(this.domain, freeformMetadataFrame.domain) && SearchUtil.areEqual(this.value, freeformMetadataFrame.value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.domain;
        int i = 0;
        // Starts from 17 * 31 = 527 and folds in each string times 31, with null counting as 0.
        // With all three null, (527 * 31) * 31 gives 506447.
        int hashCode = (527 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.description;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.value;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        // The value is left out of this text.
        return this.name + ": domain=" + this.domain + ", description=" + this.description;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Written as domain, description, value; a reader must take them back in this order.
        parcel.writeString(this.domain);
        parcel.writeString(this.description);
        parcel.writeString(this.value);
    }
}
