/*
 * Outcomes of a share click, each exposing a lowercase string value to analytics.
 */
package com.peldador.android.share

import com.peldador.android.logging.Analytics

enum class ShareExtClkContext(override val value: String): Analytics.AnalyticsType {
    SUCCESS("success"),
    DISABLED("disabled"),
    UNRENDERED("unrendered")
}
