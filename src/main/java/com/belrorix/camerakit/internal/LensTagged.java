/*
 * View state pairing a lens id with a tag string. Equality, hashing and toString all use both
 * fields.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensTagged extends ViewState {
    public final NonBlankString lensId;
    public final String tag;

    public LensTagged(NonBlankString lensId, String tag) {
        super(0);
        // Both arguments are rejected when null, so hashCode can dereference them without further
        // checks.
        Intrinsics2.checkNotNullParameter(lensId, "lensId");
        Intrinsics2.checkNotNullParameter(tag, "tag");
        this.lensId = lensId;
        this.tag = tag;
    }

    public final NonBlankString getLensId() {
        return this.lensId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LensTagged)) {
            return false;
        }
        LensTagged lensTagged = (LensTagged) obj;
        if (!Intrinsics2.areEqual(this.lensId, lensTagged.lensId)) {
            return false;
        }
        if (!Intrinsics2.areEqual((Object) this.tag, (Object) lensTagged.tag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is lensId.value's hash times 31 plus the tag's hash. For example, lens hash 2
        // and tag hash 5 give 2*31+5 = 67. Keep this in step with equals, which compares the same
        // two fields.
        return this.tag.hashCode() + (this.lensId.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The printed label is WithLens, not the class name.
        return "WithLens(lensId=" + this.lensId + ", tag=" + this.tag + ")";
    }
}
