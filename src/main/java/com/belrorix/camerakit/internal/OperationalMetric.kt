package com.belrorix.camerakit.internal

/**
 * A named metric taken at a time, with the dimensions that qualify it.
 */
abstract class OperationalMetric(open val timestamp: Long) {
    abstract val name: String
    val dimensions: MutableMap<String, String> = LinkedHashMap()
}
