/*
 * Holds an id with a byte payload. Equality, hashing and the string form treat the array by
 * content rather than by reference, so two saves with the same id and equal bytes are equal, while
 * the exact class check keeps subclasses from matching.
 */
package unnamed

 class SaveAction constructor(val id: NonEmptyString, val data: ByteArray) : SaveBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SaveAction

        if (id != other.id) return false
        if (!data.contentEquals(other.data)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + data.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "Save(id=$id, data=${data.contentToString()})"
    }
}
