/*
 * Stores a named, timestamped metric holding one Long value. Its equality, hash and multi-line
 * text form also cover the dimensions inherited from OperationalMetric.
 */
package com.belrorix.camerakit.internal

internal class HistogramMetric(
    override val name: String,
    override val timestamp: Long,
    val value: Long
) : OperationalMetric(timestamp) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires exactly the same runtime class, so an instance of a subclass is never equal to
        // a plain HistogramMetric.
        if (javaClass != other?.javaClass) return false

        val that = other as HistogramMetric

        if (name != that.name) return false
        if (timestamp != that.timestamp) return false
        if (value != that.value) return false
        if (dimensions != that.dimensions) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts with the name hash times 31, then folds in timestamp and value with factor 31 and
        // adds the dimensions hash last. It uses the same four fields that equals compares.
        var result = name.hashCode() * 31
        result = HashUtils2.accumulate(timestamp, result, 31)
        result = HashUtils2.accumulate(value, result, 31)
        return dimensions.hashCode() + result
    }

    override fun toString(): String {
        return StringBuilders.newBuilder("Histogram(\n")
            .append("\tname='").append(name).append("', \n")
            .append("\ttimestamp=").append(timestamp).append(", \n")
            .append("\tvalue=").append(value).append(", \n")
            .append("\tdimensions=").append(dimensions).append("\n")
            .append(")")
            .toString()
    }
}
