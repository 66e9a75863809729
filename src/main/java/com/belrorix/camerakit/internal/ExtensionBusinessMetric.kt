/*
 * Holds a timestamped metric payload as raw bytes; equality and hashing compare array contents, so
 * separate arrays holding identical bytes give equal metrics and equal hashes.
 */
package com.belrorix.camerakit.internal

internal data class ExtensionBusinessMetric(
  override val timestamp: Long,
  internal val data: ByteArray
) : BusinessMetric {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as ExtensionBusinessMetric

    if (timestamp != other.timestamp) return false
    if (!data.contentEquals(other.data)) return false

    return true
  }

  override fun hashCode(): Int {
    var result = timestamp.hashCode()
    result = 31 * result + data.contentHashCode()
    return result
  }
}
