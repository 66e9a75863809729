/*
 * Counter-type analytics event with a numeric value, giving value-based equality, hashing and a
 * multi-line toString over name, timestamp, value and inherited customDimensions.
 */
package unnamed

class CounterMetric(
        override val eventName: String,
        override val timestamp: Long,
        val value: Long
): AnalyticsEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // An exact class match rather than an instanceof check means a subclass instance never
        // equals a plain CounterMetric, even with identical fields.
        if (CounterMetric::class.java != other?.javaClass) {
            return false
        }
        other as CounterMetric
        if (eventName != other.eventName) {
            return false
        }
        if (timestamp != other.timestamp) {
            return false
        }
        if (value != other.value) {
            return false
        }
        if (customDimensions != other.customDimensions) {
            return false
        }
        return true
    }

    /**
     * Hashes the same four fields that equals compares, so equal metrics hash alike.
     */
    override fun hashCode(): Int {
        var result = eventName.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + customDimensions.hashCode()
        return result
    }

    override fun toString(): String {
        return "Counter(\n\tname='$eventName', \n\ttimestamp=$timestamp, \n\tvalue=$value, \n\tdimensions=$customDimensions\n)"
    }
}
