package unnamed

import com.belrorix.camerakit.internal.BusinessMetric

/**
 * The event type that AnalyticsEvent implements: a metric taken at a time, under a name.
 * (The name TimestampedEvent stands for a metadata input buffer in this tree.)
 */
interface TimestampedEvent2 : BusinessMetric {
    val eventName: String
}
