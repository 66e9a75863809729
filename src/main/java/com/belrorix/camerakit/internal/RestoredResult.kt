/*
 * Holds a restored entry made of a non-blank id and its raw bytes. Equality and hashing use the
 * byte contents rather than the identity of the array.
 */
package com.belrorix.camerakit.internal

import java.util.Arrays

class RestoredResult(val id: NonBlankString, val data: ByteArray)
    : BaseEntity(0) {

    override fun toString() = StringBuilders.newBuilder("Restored")
        .append('(')
        .append("id=")
        .append(id)
        .append(',')
        .append(' ')
        .append("data=")
        .append(Arrays.toString(data))
        .append(')')
        .toString()

    /**
     * The hash is 31 times the hash of the id's value plus the content hash of data, so two
     * separate arrays holding the same bytes hash alike.
     */
    override fun hashCode() = 31 * id.value.hashCode() +
        Arrays.hashCode(data)

    override fun equals(v: Any?) =
        this === v ||
                (javaClass == v?.javaClass && v is RestoredResult && (
                        id == v.id && Arrays.equals(data, v.data)))
}
