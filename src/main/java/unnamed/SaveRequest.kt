/*
 * Persistence request carrying an id and a byte payload, with equality, hashing and text built
 * from the array contents rather than array identity.
 */
package unnamed

internal class SaveRequest(@JvmField val id: NonEmptyString, @JvmField val data: ByteArray) : com.belrorix.camerakit.internal.PersistenceRequest() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SaveRequest
        if (id != other.id) return false
        // Arrays compare by reference under ==, so contentEquals makes two requests with equal
        // bytes equal.
        if (!data.contentEquals(other.data)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + data.contentHashCode()
        return result
    }

    override fun toString(): String {
        return StringBuilder("Save(id=")
                .append(id)
                .append(", data=")
                .append(data.contentToString())
                .append(')')
                .toString()
    }
}
