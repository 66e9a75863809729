/*
 * Records a named long value with a timestamp as an operational metric; equals and hashCode both
 * use name, timestamp, value and the inherited dimensions, so equal metrics hash alike.
 */
package com.belrorix.camerakit.internal

internal class TimerMetric(
  override val name: String,
  override val timestamp: Long,
  internal val value: Long
) : OperationalMetric(timestamp) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as TimerMetric

    if (name != other.name) return false
    if (timestamp != other.timestamp) return false
    if (value != other.value) return false
    if (dimensions != other.dimensions) return false

    return true
  }

  override fun hashCode(): Int {
    var result = name.hashCode()
    result = 31 * result + timestamp.hashCode()
    result = 31 * result + value.hashCode()
    result = 31 * result + dimensions.hashCode()
    return result
  }

  /**
   * Each field is printed on its own tab-indented line.
   */
  override fun toString(): String =
    "Timer(\n\tname='$name', \n\ttimestamp=$timestamp, \n\tvalue=$value, \n\tdimensions=$dimensions\n)"
}
