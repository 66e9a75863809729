/*
 * Value type naming a GLB asset by asset id and avatar id, both NonBlankString values that are
 * checked at construction. equals compares both ids, hashCode combines their wrapped string
 * values, and toString prints them in field order.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class GlbAsset extends k47 {
    public final NonBlankString assetId;
    public final NonBlankString avatarId;

    public GlbAsset(NonBlankString assetId, NonBlankString avatarId) {
        super(0);
        // Both ids pass through checkParameter before being stored; hashCode reads their value
        // fields directly.
        Preconditions3.checkParameter(assetId, "assetId");
        Preconditions3.checkParameter(avatarId, "avatarId");
        this.assetId = assetId;
        this.avatarId = avatarId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GlbAsset)) {
            return false;
        }
        GlbAsset glbAsset = (GlbAsset) obj;
        if (!Preconditions3.areEqual(this.assetId, glbAsset.assetId) || !Preconditions3.areEqual(this.avatarId, glbAsset.avatarId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: asset hash a and avatar hash b give a*31 + b, so a = 2 and b = 5 give 67.
        return this.avatarId.value.hashCode() + (this.assetId.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.newBuilder("GlbAsset(assetId=");
        builder.append(this.assetId);
        builder.append(", avatarId=");
        return ObjectConcatUtils.appendAndGet(builder, this.avatarId, ')');
    }
}
