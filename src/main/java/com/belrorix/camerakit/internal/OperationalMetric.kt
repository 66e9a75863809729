package com.belrorix.camerakit.internal

/**
 * A named metric taken at a time, with the dimensions that qualify it.
 */
abstract class OperationalMetric(open val timestamp: Long) {
    abstract val name: String
    val dimensions: MutableMap<String, String> = LinkedHashMap()

    /** Adds the dimension [name] = [value] and returns this metric. */
    fun withDimension(name: String, value: String): OperationalMetric {
        dimensions[name] = value
        return this
    }
}
