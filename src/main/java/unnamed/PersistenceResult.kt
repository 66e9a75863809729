/*
 * Pairs an id with a byte payload and compares both by value.
 */
package unnamed

class PersistenceResult(@JvmField val id: NonEmptyString,
						@JvmField val data: ByteArray) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PersistenceResult
        if (id != other.id) return false
        // Plain array equality compares references, so contentEquals is needed for two results
        // with equal bytes to match.
        if (!data.contentEquals(other.data)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // contentHashCode keeps the hash consistent with that content-based equality.
        result = 31 * result + data.contentHashCode()
        return result
    }

    override fun toString(): String {
        return StringBuilder("Result(id=")
                .append(id)
                .append(", data=")
                .append(data.contentToString())
                .append(')')
                .toString()
    }
}
