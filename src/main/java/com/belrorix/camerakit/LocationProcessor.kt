/*
 * Declares a processor that consumes device locations from a connected input. The input delivers
 * Location updates to a consumer according to the given tracking requirements, and returns a
 * Closeable that ends the subscription. connectInput likewise returns a Closeable for the
 * connection.
 */
package com.belrorix.camerakit

import android.location.Location
import com.belrorix.camerakit.common.Consumer
import java.io.Closeable
import java.util.concurrent.TimeUnit

interface LocationProcessor : Processor {

    interface Input {

        /**
         * Equality compares the raw interval and the unit separately, so 1 SECONDS and 1000
         * MILLISECONDS are not equal.
         */
        class TrackingRequirements(
            private val updateInterval: Long,
            private val updateIntervalTimeUnit: TimeUnit
        ) {

            override fun equals(other: Any?) =
                other is TrackingRequirements &&
                        updateInterval == other.updateInterval &&
                        updateIntervalTimeUnit == other.updateIntervalTimeUnit

            override fun hashCode(): Int = updateInterval.hashCode() * 31 + updateIntervalTimeUnit.hashCode()

            override fun toString(): String =
                "TrackingRequirements(updateInterval=$updateInterval, updateIntervalTimeUnit=$updateIntervalTimeUnit)"
        }

        fun subscribeTo(
            trackingRequirements: TrackingRequirements,
            onLocationAvailable: Consumer<Location>
        ): Closeable
    }

    fun connectInput(input: Input): Closeable
}
