/*
 * An immutable value that names a lens by integer category, version and optional custom string.
 * Equality, hashing and a bracketed text form all use these three fields.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensIdentifier {
    public final String customString;
    public final int category;
    public final int version;

    @Override
    public int hashCode() {
        // Mixes the fields in the order category, version, customString, using multiplier 31. A
        // null customString adds 0.
        int result = IntEnumSupport.hashOf(this.category);
        result = result * 31;
        result = IntHashing.accumulate(this.version, result, 31);
        String str = this.customString;
        return result + (str != null ? str.hashCode() : 0);
    }

    public LensIdentifier(int category, int version, String customString) {
        this.category = category;
        this.version = version;
        this.customString = customString;
    }

    /**
     * Returns a copy with only the string replaced. Null is rejected here, although the
     * constructor accepts it.
     */
    public final LensIdentifier withCustomString(String str) {
        Preconditions3.checkParameterNotNull(str, "customString");
        return new LensIdentifier(this.category, this.version, str);
    }

    public final String getCustomString() {
        return this.customString;
    }

    public final int getCategory() {
        return this.category;
    }

    public final int getVersion() {
        return this.version;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LensIdentifier)) {
            return false;
        }
        LensIdentifier lensIdentifier = (LensIdentifier) obj;
        if (this.category != lensIdentifier.category) {
            return false;
        }
        if (this.version != lensIdentifier.version) {
            return false;
        }
        if (!Preconditions3.areEqual((Object) this.customString, (Object) lensIdentifier.customString)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // For example, version 3 and a null string print as [name][3][null], where name comes from
        // CategoryNames.
        return "[" + CategoryNames.nameOf(this.category) + "][" + this.version + "][" + this.customString + "]";
    }
}
