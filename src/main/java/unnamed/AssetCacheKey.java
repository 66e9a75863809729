/*
 * Immutable key made of an asset id, an asset source type and an avatar id. It can serve as a hash
 * map key because equals and hashCode both use exactly these three fields. Two keys are equal when
 * all three fields match, and toString shows the three fields for logging.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class AssetCacheKey {
    public final NonEmptyString assetId;
    public final Singletons avatarId;
    public final AssetSource type;

    public AssetCacheKey(NonEmptyString assetId, AssetSource type, Singletons avatarId) {
        this.assetId = assetId;
        this.type = type;
        this.avatarId = avatarId;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity gives true at once; otherwise only another AssetCacheKey whose three fields all
        // compare equal qualifies, and any other type, null included, gives false.
        if (this != obj) {
            if (obj instanceof AssetCacheKey) {
                AssetCacheKey assetCacheKey = (AssetCacheKey) obj;
                if (Intrinsics.areEqual((Object) this.assetId, (Object) assetCacheKey.assetId) && Intrinsics.areEqual((Object) this.type, (Object) assetCacheKey.type) && Intrinsics.areEqual((Object) this.avatarId, (Object) assetCacheKey.avatarId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        NonEmptyString nonEmptyString = this.assetId;
        int i = 0;
        if (nonEmptyString != null) {
            hashCode = nonEmptyString.hashCode();
        } else {
            hashCode = 0;
        }
        // Field hashes combine as (31*h(assetId) + h(type))*31 + h(avatarId), with a null field
        // counting as 0; for hashes 1, 2 and 3 that is (31+2)*31+3 = 1026.
        hashCode *= 31;
        AssetSource assetSource = this.type;
        int typeHashCode;
        if (assetSource != null) {
            typeHashCode = assetSource.hashCode();
        } else {
            typeHashCode = 0;
        }
        hashCode = (hashCode + typeHashCode) * 31;
        Singletons singletons = this.avatarId;
        if (singletons != null) {
            i = singletons.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = StringBuilders.startWith("AssetCacheKey(assetId=");
        stringBuilder.append(this.assetId);
        stringBuilder.append(", type=");
        stringBuilder.append(this.type);
        stringBuilder.append(", avatarId=");
        stringBuilder.append(this.avatarId);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
