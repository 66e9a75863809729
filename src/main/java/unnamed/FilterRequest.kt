/*
 * A request value holding a content URI, flags and optional byte-array and float payloads. equals,
 * hashCode and toString are written out so that arrays compare, hash and print by content rather
 * than by reference.
 */
package unnamed

public data class FilterRequest(
    val requestId: NonEmptyString,
    val contentUri: Uri2,
    val contentArchive: Boolean = false,
    val apiLevel: Visibility2 = Visibility2.PUBLIC,
    val watermark: Boolean = false,
    val async: Boolean = false,
    val configPath: String? = null,
    val launchData: ByteArray? = null,
    val zoneDescriptor: Float? = null,
    val serializedData: ByteArray? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Comparing runtime classes rejects any object of another class, even one with equal
        // fields.
        if (this.javaClass != other?.javaClass) {
            return false
        }
        other as FilterRequest
        return requestId == other.requestId &&
            contentUri == other.contentUri &&
            contentArchive == other.contentArchive &&
            apiLevel == other.apiLevel &&
            watermark == other.watermark &&
            async == other.async &&
            configPath == other.configPath &&
            launchData.contentEquals(other.launchData) &&
            zoneDescriptor?.toBits() == other.zoneDescriptor?.toBits() &&
            serializedData.contentEquals(other.serializedData)
    }

    /**
     * Each field is folded in as 31 * result + fieldHash, and null fields contribute 0. Arrays and
     * the float use content and bits, so equal objects always hash the same.
     */
    override fun hashCode(): Int {
        var result = requestId.hashCode()
        result = 31 * result + contentUri.hashCode()
        result = 31 * result + contentArchive.hashCode()
        result = 31 * result + apiLevel.hashCode()
        result = 31 * result + watermark.hashCode()
        result = 31 * result + async.hashCode()
        result = 31 * result + (configPath?.hashCode() ?: 0)
        result = 31 * result + (launchData?.contentHashCode() ?: 0)
        // toBits gives an Int, so the same float always adds the same amount; for example, 1.0f
        // adds 1065353216.
        result = 31 * result + (zoneDescriptor?.toBits() ?: 0)
        result = 31 * result + (serializedData?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FilterRequest(" +
            "id=$requestId, " +
            "contentUri=$contentUri, " +
            "isContentArchive=$contentArchive, " +
            "apiLevel=$apiLevel, " +
            "watermark=$watermark, " +
            "async=$async, " +
            "configPath=$configPath, " +
            "launchData=${launchData.contentToString()}, " +
            "zoneDescriptor=$zoneDescriptor, " +
            "serializedData=${serializedData.contentToString()}" +
            ")"
    }
}
