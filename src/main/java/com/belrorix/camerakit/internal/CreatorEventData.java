/*
 * Immutable value record of a creator interaction: its name, an optional total count and a lens
 * id. equals compares all three fields through Preconditions3.areEqual, hashCode combines them
 * with the usual multiplier 31, and toString prints them in declaration order.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CreatorEventData {
    public final String interactionName;
    public final Integer totalCount;
    public final LensId lensId;

    public CreatorEventData(String interactionName, Integer totalCount, LensId lensId) {
        this.interactionName = interactionName;
        this.totalCount = totalCount;
        this.lensId = lensId;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.newBuilder("CreatorEventData(interactionName=");
        builder.append((Object) this.interactionName);
        builder.append(", totalCount=");
        builder.append(this.totalCount);
        builder.append(", lensId=");
        builder.append(this.lensId);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreatorEventData)) {
            return false;
        }
        CreatorEventData creatorEventData = (CreatorEventData) obj;
        if (!Preconditions3.areEqual((Object) this.interactionName, (Object) creatorEventData.interactionName) || !Preconditions3.areEqual(this.totalCount, creatorEventData.totalCount) || !Preconditions3.areEqual(this.lensId, creatorEventData.lensId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.interactionName;
        int i = 0;
        // interactionName and totalCount each hash as 0 when null, while lensId is hashed without
        // a null check.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.totalCount;
        if (num != null) {
            i = num.hashCode();
        }
        // Example: with name hash a, count hash b and lens hash c, the result is (a*31 + b)*31 +
        // c; for a = 1, b = 2 and c = 3 that is 33*31 + 3 = 1026.
        return this.lensId.hashCode() + ((hashCode + i) * 31);
    }
}
