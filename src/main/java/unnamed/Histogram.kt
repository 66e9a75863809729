/*
 * Holds one timed Long metric value under a name and gives it value semantics: equality, hashing
 * and the multi-line debug string all cover name, timestamp, value and dimensions.
 */
package unnamed

import com.belrorix.camerakit.internal.*

class Histogram(
    override val name: String,
    override val timestamp: Long,
    val value: Long
) : OperationalMetric(timestamp) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Histogram

        if (name != other.name) return false
        if (timestamp != other.timestamp) return false
        if (value != other.value) return false
        return dimensions == other.dimensions
    }

    // Uses the same four fields as equals, so histograms that are equal also hash equally.
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + dimensions.hashCode()
        return result
    }

    override fun toString(): String =
        "Histogram(\n\tname='$name', \n\ttimestamp=$timestamp, \n\tvalue=$value, \n\tdimensions=$dimensions\n)"
}
