/*
 * Describes a remote asset fetch with an optional encryption key and IV. It prints, compares and
 * hashes those byte arrays by content, so two requests holding equal bytes match.
 */
package com.belrorix.camerakit.internal

class RemoteAssetRequest(
    val assetSource: AbstractPrimitiveBase,
    val assetId: NonBlankString,
    val avatarId: LensId,
    val effectId: LensId,
    val encryptionKey: kotlin.ByteArray?,
    val encryptionIv: kotlin.ByteArray?
) {

    override fun toString(): String {
        return "RemoteAssetRequest(assetSource=$assetSource, assetId=$assetId, avatarId=$avatarId, " +
            "effectId=$effectId, encryptionKey=${encryptionKey?.contentToString()}, encryptionIv=${encryptionIv?.contentToString()})"
    }

    /**
     * assetSource takes no part in equality, so requests that differ only in their source compare
     * equal.
     */
    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as RemoteAssetRequest
        if (assetId != other.assetId) return false
        if (avatarId != other.avatarId) return false
        if (effectId != other.effectId) return false
        // Content comparison on nullable arrays: two nulls are equal, but a null and a non-null
        // array are not.
        if (!encryptionKey.contentEquals(other.encryptionKey)) return false
        if (!encryptionIv.contentEquals(other.encryptionIv)) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashes assetId by its value and counts a null array as 0; assetSource is left out, in
        // line with equals.
        var result = assetId.value.hashCode()
        result = 31 * result + effectId.hashCode()
        result = 31 * result + avatarId.hashCode()
        result = 31 * result + (encryptionKey?.contentHashCode() ?: 0)
        result = 31 * result + (encryptionIv?.contentHashCode() ?: 0)
        return result
    }
}
