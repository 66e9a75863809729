/*
 * Pairs a restored id with its raw payload bytes and gives the result value equality by comparing
 * the payload's contents instead of the array reference; hashCode and toString use the same
 * contents.
 */
package unnamed

class RestoredResult(
    @JvmField val restoredId: NonEmptyString,
    @JvmField val payload: ByteArray,
) : RestorableResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RestoredResult

        if (restoredId != other.restoredId) return false
        if (!payload.contentEquals(other.payload)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = restoredId.hashCode()
        result = 31 * result + payload.contentHashCode()
        return result
    }

    override fun toString(): String {
        return StringBuilder("Restored(id=").append(restoredId)
            .append(", data=").append(payload.contentToString())
            .append(')')
            .toString()
    }
}
