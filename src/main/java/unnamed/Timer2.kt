/*
 * Analytics event carrying a name, a timestamp and a numeric value, with eventName returning the
 * constructor name. Equality and hashing cover all three plus the inherited customDimensions, so
 * two timers differ even if only their dimensions do.
 */
package unnamed

class Timer2 constructor(private val name: String, override val timestamp: Long, val value: Long) : AnalyticsEvent() {

  override val eventName: String
    get() = name

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as Timer2

    if (name != other.name) return false
    if (timestamp != other.timestamp) return false
    if (value != other.value) return false
    if (customDimensions != other.customDimensions) return false

    return true
  }

  override fun hashCode(): Int {
    var result = name.hashCode()
    result = 31 * result + timestamp.hashCode()
    result = 31 * result + value.hashCode()
    result = 31 * result + customDimensions.hashCode()
    return result
  }

  override fun toString(): String {
    // Each field starts on its own tab-indented line.
    return "Timer(" + "\n\tname='$name', " + "\n\ttimestamp=$timestamp" + ", \n\tvalue=$value" + ", \n\tdimensions=$customDimensions" + "\n)"
  }
}
