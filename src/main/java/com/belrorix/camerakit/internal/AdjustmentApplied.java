/*
 * Immutable record of a named adjustment, with an optional lens id, at a given timestamp. The
 * timestamp is passed to the superclass and also kept in a local field, and getTimestamp reads the
 * local copy. equals, hashCode and toString all use name, lensId and timestamp.
 */
package com.belrorix.camerakit.internal;

public final class AdjustmentApplied extends TimestampedItem {
    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    public final String name;
    public final String lensId;
    public final long timestamp;


    public AdjustmentApplied(long timestamp, String name, String lensId) {
        super(timestamp);
        // Only name is null-checked, so hashCode can call name.hashCode() directly, while lensId
        // may be null and is guarded there.
        Intrinsics2.checkNotNullParameter(name, "name");
        this.name = name;
        this.lensId = lensId;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdjustmentApplied)) {
            return false;
        }
        final AdjustmentApplied other = (AdjustmentApplied)o;
        return Intrinsics2.areEqual(this.name, other.name) && Intrinsics2.areEqual(this.lensId, other.lensId) && this.timestamp == other.timestamp;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.name.hashCode();
        final String lensId = this.lensId;
        int hashCode2;
        if (lensId == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = lensId.hashCode();
        }
        // Folds the fields as (name*31 + lensHash)*31 + timestampHash, where a null lensId
        // contributes 0. Two records that differ only by a null versus a present lens id therefore
        // usually hash differently.
        return Long.hashCode(this.timestamp) + (hashCode * 31 + hashCode2) * 31;
    }


    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("AdjustmentApplied(name=");
        sb.append(this.name);
        sb.append(", lensId=");
        sb.append((Object)this.lensId);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(')');
        return sb.toString();
    }
}
