/*
 * Value object pairing an asset id with an avatar id; equals, hashCode and toString all depend on
 * exactly these two fields.
 */
package unnamed;

/**
 * A 3D asset in .glb format together with an avatar id.
 */
public final class GlbAsset extends Asset {

    public final NonEmptyString assetId;

    public final NonEmptyString avatarId;

    public GlbAsset(NonEmptyString assetId, NonEmptyString avatarId) {
        this.assetId = assetId;
        this.avatarId = avatarId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof GlbAsset) {
                GlbAsset other = (GlbAsset) o;
                // Equal only to another GlbAsset whose two ids both match under
                // Preconditions.areEqual; other types and null give false.
                if (Preconditions.areEqual(this.assetId, other.assetId) && Preconditions.areEqual(this.avatarId, other.avatarId)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        NonEmptyString value = this.assetId;
        int avatarHash = 0;
        // Combines as 31 times the asset id hash plus the avatar id hash, with null counted as 0;
        // hashes of 2 and 5 give 67.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.avatarId;
        if (value != null) {
            avatarHash = value.hashCode();
        }

        return result + avatarHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GlbAsset(assetId=");
        builder.append(this.assetId);
        builder.append(", avatarId=");
        builder.append(this.avatarId);
        builder.append(")");
        return builder.toString();
    }
}
