/*
 * Immutable value wrapping a required tag string: two instances are equal exactly when their tags
 * are equal, and the hash code comes from the tag alone, so it works as a map or set key.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class FirstLensTagValue extends AbstractLensSession {
    public final String tag;

    public FirstLensTagValue(String tag) {
        super(0);
        // Null is rejected here, so hashCode can dereference tag without a check.
        Preconditions3.checkParameterNotNull(tag, "tag");
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirstLensTagValue)) {
            return false;
        }
        FirstLensTagValue other = (FirstLensTagValue) obj;
        if (Preconditions3.areEqual((Object) this.tag, (Object) other.tag)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.tag.hashCode();
    }

    @Override
    public final String toString() {
        return ToStringHelper.finish(StringBuilderFactory.create("FirstLens(tag="), this.tag, ')');
    }
}
