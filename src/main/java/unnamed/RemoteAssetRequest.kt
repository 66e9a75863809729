/*
 * Holds the parameters of one remote asset request, with equality written by hand so the optional
 * encryption key and IV byte arrays compare by content rather than by reference.
 */
package unnamed

data class RemoteAssetRequest constructor(
    @JvmField val assetSource: AssetSource,
    @JvmField val assetId: NonEmptyString,
    @JvmField val avatarId: ImageIdentifier,
    @JvmField val effectId: ImageIdentifier,
    @JvmField val encryptionKey: ByteArray?,
    @JvmField val encryptionIv: ByteArray?
) {

    /**
     * Equality checks asset id, avatar id, effect id and the key and IV contents; assetSource is
     * not compared, so two requests that differ only in source are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (javaClass != other?.javaClass)
            return false

        other as RemoteAssetRequest
        if (assetId != other.assetId)
            return false
        if (avatarId != other.avatarId)
            return false
        if (effectId != other.effectId)
            return false
        // contentEquals on nullable arrays treats two nulls as equal, and null against a non-null
        // array as different.
        if (!encryptionKey.contentEquals(other.encryptionKey))
            return false
        if (!encryptionIv.contentEquals(other.encryptionIv))
            return false

        return true
    }

    /**
     * Hashes the same fields equality compares, with a null array counting as 0, so equal requests
     * always get equal hash codes.
     */
    override fun hashCode(): Int {
        var result = assetId.hashCode()
        result = 31 * result + effectId.hashCode()
        result = 31 * result + avatarId.hashCode()
        result = 31 * result + (encryptionKey?.contentHashCode() ?: 0)
        result = 31 * result + (encryptionIv?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder("RemoteAssetRequest(assetSource=${this.assetSource}")
        sb.append(", assetId=${this.assetId}")
        sb.append(", avatarId=${this.avatarId}")
        sb.append(", effectId=${this.effectId}")
        sb.append(", encryptionKey=${encryptionKey.contentToString()}")
        sb.append(", encryptionIv=${encryptionIv.contentToString()})")
        return sb.toString()
    }
}
