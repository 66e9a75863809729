/*
 * Immutable value holding an asset id, a remote URI and an encryption algorithm, with equality,
 * hashing and text form all built from those three fields. The constructor stores its arguments
 * without checks.
 */
package unnamed;

public final class AssetByUri extends BaseMessage2 {
    public final NonEmptyString assetId;
    public final RemoteUri assetUri;
    public final ParcelableModel encryptionAlgorithm;

    /**
     * Equal when it is the same instance, or another AssetByUri whose three fields each match
     * under Preconditions.areEqual; any other type is unequal.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AssetByUri) {
                AssetByUri assetByUri = (AssetByUri) obj;
                if (Preconditions.areEqual((Object) this.assetId, (Object) assetByUri.assetId) && Preconditions.areEqual((Object) this.assetUri, (Object) assetByUri.assetUri) && Preconditions.areEqual((Object) this.encryptionAlgorithm, (Object) assetByUri.encryptionAlgorithm)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31, using 0 for a null field;
        // for example, all three null gives (0 * 31 + 0) * 31 + 0 = 0.
        return ((((this.assetId != null ? this.assetId.hashCode() : 0) * 31) + (this.assetUri != null ? this.assetUri.hashCode() : 0)) * 31) + (this.encryptionAlgorithm != null ? this.encryptionAlgorithm.hashCode() : 0);
    }

    public final String toString() {
        return "ByUri(assetId=" + this.assetId + ", assetUri=" + this.assetUri + ", encryptionAlgorithm=" + this.encryptionAlgorithm + ")";
    }

    public AssetByUri(NonEmptyString assetId, RemoteUri assetUri, ParcelableModel encryptionAlgorithm) {
        this.assetId = assetId;
        this.assetUri = assetUri;
        this.encryptionAlgorithm = encryptionAlgorithm;
    }
}
