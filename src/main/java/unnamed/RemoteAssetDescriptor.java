/*
 * A value holder for a remote asset: its source, its id, avatar and lens image identifiers, and
 * its URI. equals, hashCode and toString all cover the same five fields, so descriptors with equal
 * fields compare and hash alike and can serve as map keys.
 */
package unnamed;

public final class RemoteAssetDescriptor {
    public final AssetSource assetSource;
    public final NonEmptyString assetId;
    public final ImageIdentifier avatarId;
    public final ImageIdentifier lensId;
    public final ImageUri assetUri;

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once; otherwise the other object must be a
        // RemoteAssetDescriptor whose five fields are each equal under Preconditions.areEqual.
        if (this != obj) {
            if (obj instanceof RemoteAssetDescriptor) {
                RemoteAssetDescriptor remoteAssetDescriptor = (RemoteAssetDescriptor) obj;
                if (Preconditions.areEqual(this.assetSource, remoteAssetDescriptor.assetSource) && Preconditions.areEqual(this.assetId, remoteAssetDescriptor.assetId) && Preconditions.areEqual(this.avatarId, remoteAssetDescriptor.avatarId) && Preconditions.areEqual(this.lensId, remoteAssetDescriptor.lensId) && Preconditions.areEqual(this.assetUri, remoteAssetDescriptor.assetUri)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AssetSource assetSource = this.assetSource;
        // Computes a*31^4 + b*31^3 + c*31^2 + d*31 + e over the fields in declaration order,
        // counting null as 0 and letting int overflow wrap. For example, hashes 1, 0, 0, 0, 0 give
        // 923521.
        int hashCode = ((assetSource != null ? assetSource.hashCode() : 0) * 31) + (this.assetId != null ? this.assetId.hashCode() : 0);
        ImageIdentifier imageIdentifier = this.avatarId;
        int hashCode2 = ((hashCode * 31) + (imageIdentifier != null ? imageIdentifier.hashCode() : 0)) * 31;
        imageIdentifier = this.lensId;
        hashCode = (hashCode2 + (imageIdentifier != null ? imageIdentifier.hashCode() : 0)) * 31;
        ImageUri assetUri = this.assetUri;
        return hashCode + (assetUri != null ? assetUri.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return TextUtils2.newBuilder("RemoteAssetDescriptor(assetSource=").append(this.assetSource).append(", assetId=").append(this.assetId).append(", avatarId=").append(this.avatarId).append(", lensId=").append(this.lensId).append(", assetUri=").append(this.assetUri).append(")").toString();
    }


    public RemoteAssetDescriptor(AssetSource assetSource, NonEmptyString assetId, ImageIdentifier avatarId, ImageIdentifier lensId, ImageUri assetUri) {
        this.assetSource = assetSource;
        this.assetId = assetId;
        this.avatarId = avatarId;
        this.lensId = lensId;
        this.assetUri = assetUri;
    }
}
