/*
 * Value object for a request for avatar assets, keyed by asset group, user and avatar ids. The
 * only constructor takes just those three ids and fixes the path, environment and prefetch flag,
 * so requests built through it differ only by their ids. equals, hashCode and toString all cover
 * the same six fields, so requests that are equal also hash alike when used as map or set keys.
 */
package unnamed;

public final class AvatarRequest extends BaseRequest {
    public final NonEmptyString assetGroupId;
    public final NonEmptyString userId;
    public final NonEmptyString avatarId;
    public final String path;
    public final AssetEnvironment assetEnvironment;
    public final boolean prefetchContent;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AvatarRequest) {
                AvatarRequest avatarRequest = (AvatarRequest) obj;
                // The five object fields go through Preconditions.areEqual; the boolean is
                // compared directly on the next line.
                if (Preconditions.areEqual(this.assetGroupId, avatarRequest.assetGroupId) && Preconditions.areEqual(this.userId, avatarRequest.userId) && Preconditions.areEqual(this.avatarId, avatarRequest.avatarId) && Preconditions.areEqual(this.path, avatarRequest.path) && Preconditions.areEqual(this.assetEnvironment, avatarRequest.assetEnvironment)) {
                    if (this.prefetchContent == avatarRequest.prefetchContent) {
                        return true;
                    }
                }
            }
            // Reached for null, for a non-AvatarRequest, or when any field differs.
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        NonEmptyString nonEmptyString = this.assetGroupId;
        // Standard 31-multiplier fold with 0 for a null field; e.g. all five object fields null
        // and prefetchContent true give 0 at every step, then 0 + 1 = 1.
        int hashCode = (nonEmptyString != null ? nonEmptyString.hashCode() : 0) * 31;
        NonEmptyString nonEmptyString2 = this.userId;
        hashCode = (hashCode + (nonEmptyString2 != null ? nonEmptyString2.hashCode() : 0)) * 31;
        nonEmptyString2 = this.avatarId;
        hashCode = (hashCode + (nonEmptyString2 != null ? nonEmptyString2.hashCode() : 0)) * 31;
        String str = this.path;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        AssetEnvironment assetEnvironment = this.assetEnvironment;
        hashCode = (hashCode + (assetEnvironment != null ? assetEnvironment.hashCode() : 0)) * 31;
        return hashCode + (this.prefetchContent ? 1 : 0);
    }

    @Override
    public final String toString() {
        return TextUtils2.appendBoolThenString(TextUtils2.newBuilder("Avatar(assetGroupId=").append(this.assetGroupId).append(", userId=").append(this.userId).append(", avatarId=").append(this.avatarId).append(", path=").append(this.path).append(", assetEnvironment=").append(this.assetEnvironment).append(", prefetchContent="), this.prefetchContent, ")");
    }

    /**
     * The other three fields are final and set only here, so every instance uses
     * "/bitmoji/get_avatar_assets", PROD and true.
     */
    public AvatarRequest(NonEmptyString assetGroupId, NonEmptyString userId, NonEmptyString avatarId) {
        super();
        this.assetGroupId = assetGroupId;
        this.userId = userId;
        this.avatarId = avatarId;
        this.path = "/bitmoji/get_avatar_assets";
        this.assetEnvironment = AssetEnvironment.PROD;
        this.prefetchContent = true;
    }
}
