/*
 * Result variant holding the id of one failed asset; equals, hashCode and toString depend on that
 * id alone, and a null id hashes to 0.
 */
package unnamed;

public final class AssetFailed extends AssetResult {

    public final NonEmptyString assetId;

    @Override
    public final boolean equals(final Object o) {
        // instanceof is false for null, so equals(null) returns false.
        return this == o || o instanceof AssetFailed && Preconditions.areEqual(assetId, ((AssetFailed)o).assetId);
    }

    @Override
    public final int hashCode() {
        return assetId != null ? assetId.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return TextUtils2.appendObjectThenString(TextUtils2.newBuilder("Failed(assetId="), assetId, ")");
    }

    public AssetFailed(final NonEmptyString assetId) {
        this.assetId = assetId;
    }
}
