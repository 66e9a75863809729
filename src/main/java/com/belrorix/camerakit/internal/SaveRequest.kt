/*
 * Pairs a non-blank id with a byte payload as a persistence request, and compares, hashes and
 * prints the payload by its contents rather than by array identity.
 */
package com.belrorix.camerakit.internal

import java.util.Arrays

class SaveRequest(val id: NonBlankString, data: ByteArray) : PersistenceRequest() {
    val data: ByteArray

    init {
        // The array is stored as given, not copied, so later writes to it change this request's
        // equality and hash.
        this.data = data
    }

    public override fun hashCode(): Int {
        var result: Int = id.value.hashCode() * 31
        result += Arrays.hashCode(data)
        return result
    }

    public override fun toString(): String {
        val data_str = Arrays.toString(data)
        return "Save(id=" + id + ", data=" + data_str + ')'
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val otherRequest = other as SaveRequest

        if (id != otherRequest.id) return false
        if (!Arrays.equals(data, otherRequest.data)) return false

        return true
    }
}
