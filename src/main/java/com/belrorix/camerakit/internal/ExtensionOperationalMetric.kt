/*
 * Pairs a prefix with a byte payload as a BusinessMetric, with equality based on content; the
 * timestamp comes from timestampHolder's value, read as a Number.
 */
package com.belrorix.camerakit.internal

class ExtensionOperationalMetric(prefix: String, data: ByteArray) : BusinessMetric {

    val prefix = prefix

    val data = data

    private val timestampHolder = LazyFactory.a(2, OperationalMetricTimestamp(this))

    override val timestamp: Long
        get() = (timestampHolder.value as Number).toLong()

    override fun toString(): String {
        return "ExtensionOperationalMetric(prefix=$prefix, data=${data.contentToString()})"
    }

    /**
     * The timestamp takes no part in equality or hashing.
     */
    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ExtensionOperationalMetric
        if (prefix != other.prefix) return false
        // contentEquals compares bytes, so separate arrays with the same contents count as equal.
        if (!data.contentEquals(other.data)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = prefix.hashCode()
        // contentHashCode keeps the hash consistent with the content-based equals.
        result = 31 * result + data.contentHashCode()
        return result
    }
}
