package com.belrorix.camerakit.internal

/** Takes a metric's timestamp, in milliseconds, when it is first read. */
class MetricTimestampInitializer(private val metric: Any) : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
}
