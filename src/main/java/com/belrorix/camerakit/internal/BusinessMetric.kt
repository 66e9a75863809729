package com.belrorix.camerakit.internal

/** A metric taken at a time. */
interface BusinessMetric {
    val timestamp: Long
}
