/*
 * Immutable record describing a lens: its id, resource type, memory, size, last update time and
 * parent view insets. It exposes the insets as its source value and can be copied with new insets
 * through withValue. equals, hashCode and toString cover all six fields.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensInfo extends BaseSource {
    public final NonBlankString lensId;
    public final String resourceType;
    public final long memory;
    public final long size;
    public final long lastUpdatedTimestamp;
    public final Rect2 parentViewInsets;

    public LensInfo(NonBlankString lensId, String resourceType, long memory, long size,
                    long lastUpdatedTimestamp, Rect2 parentViewInsets) {
        super(0);
        // The three object fields are checked here, so hashCode can call into lensId and
        // parentViewInsets without null guards on those objects.
        Preconditions3.checkNotNullParameter(lensId, "lensId");
        Preconditions3.checkNotNullParameter(resourceType, "resourceType");
        Preconditions3.checkNotNullParameter(parentViewInsets, "parentViewInsets");
        this.lensId = lensId;
        this.resourceType = resourceType;
        this.memory = memory;
        this.size = size;
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
        this.parentViewInsets = parentViewInsets;
    }

    @Override
    public final Rect2 createSource() {
        return this.parentViewInsets;
    }

    @Override
    public final Object withValue(Object value) {
        Rect2 insets = (Rect2) value;
        Preconditions3.checkNotNullParameter(insets, "value");
        // Equal insets return this instead of a copy, so a caller can spot a no-op by identity.
        return !Preconditions3.areEqual(this.parentViewInsets, insets)
                ? new LensInfo(this.lensId, this.resourceType, this.memory, this.size, this.lastUpdatedTimestamp, insets)
                : this;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference skips the field checks and falls through to true.
        if (this != other) {
            if (!(other instanceof LensInfo)) {
                return false;
            }
            LensInfo info = (LensInfo) other;
            if (!Preconditions3.areEqual(this.lensId, info.lensId)) {
                return false;
            }
            if (!Preconditions3.areEqual((Object) this.resourceType, (Object) info.resourceType)) {
                return false;
            }
            if (this.memory != info.memory) {
                return false;
            }
            if (this.size != info.size) {
                return false;
            }
            if (this.lastUpdatedTimestamp != info.lastUpdatedTimestamp) {
                return false;
            }
            if (!Preconditions3.areEqual(this.parentViewInsets, info.parentViewInsets)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the id's value string times 31, folds in each later field through
        // the helper combiners with factor 31, and ends by adding the insets hash; it covers the
        // same fields as equals, so equal instances hash alike.
        int hash = this.lensId.value.hashCode() * 31;
        int withType = HashCodes.combine(this.resourceType, hash, 31);
        int withMemory = HashUtils2.combine(this.memory, withType, 31);
        int withSize = HashUtils2.combine(this.size, withMemory, 31);
        int withTimestamp = HashUtils2.combine(this.lastUpdatedTimestamp, withSize, 31);
        return this.parentViewInsets.hashCode() + withTimestamp;
    }

    @Override
    public final String toString() {
        // The output has the form LensInfo(lensId=..., ...), with the fields in constructor order.
        return "LensInfo(lensId=" + this.lensId + ", resourceType=" + this.resourceType
                + ", memory=" + this.memory + ", size=" + this.size
                + ", lastUpdatedTimestamp=" + this.lastUpdatedTimestamp
                + ", parentViewInsets=" + this.parentViewInsets + ')';
    }

}
