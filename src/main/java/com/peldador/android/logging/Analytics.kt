package com.peldador.android.logging

/**
 * The values the app's analytics events carry. Each value knows the string it is logged as; an
 * app's own analytics helper extends this to share them.
 */
open class Analytics {

    companion object {
        /**
         * Logs an event about a performance: its key as the target, its status as the context,
         * the media as the value, then the performance type, impressions, song, raps, the
         * featured flag and whether it is premium in k1 to k6.
         */
        @JvmStatic
        fun logPerformanceEvent(analyticsType: String, perfStatus: PerformanceStatus?, mediaKey: String?, perfKey: String?,
                                performanceType: String?, numImps: Int, songId: String?, numRaps: VideoStatusType?,
                                featured: String?, isPremium: Boolean) {
            EventLogger2.getInstance().logEvent(analyticsType, perfKey, perfStatus, mediaKey, performanceType, numImps,
                songId, numRaps, featured, isPremium)
        }

        /** A battle when the server names the performance's ensemble so, else a solo. */
        @JvmStatic
        fun getEnsembleType(performance: com.peldador.android.network.models.PerformanceV2): Ensemble =
            if (Ensemble.BATTLE.name.equals(performance.ensembleType, ignoreCase = true)) Ensemble.BATTLE else Ensemble.SOLO

        /**
         * Logs that the API host was set back to the default, with the host dropped as the target
         * and the reason ("timeout", "connect", "http_503", ...) as the context.
         */
        /**
         * Logs a store purchase: the SKU as the target, the order as the context, the store's
         * response code as the value, then the period, price, the store's message, the purchase
         * type, time and state and the purchase flow's length in seconds in k1 to k7.
         */
        @JvmStatic
        fun logPurchase(sku: String?, orderId: String?, period: String?, price: String?, responseCode: Int,
                        debugMessage: String?, purchaseType: String?, purchaseTime: Long, purchaseState: Int,
                        flowLength: String?) {
            EventLogger2.getInstance().logEvent("purchase", sku, orderId, responseCode, period, price, debugMessage,
                purchaseType, purchaseTime, purchaseState, flowLength)
        }

        /**
         * Logs a comment posted on a performance: its key as the target, the song as the context,
         * the ensemble as the value, then the extra text, the arrangement and whether it has
         * video in k1 to k3.
         */
        @JvmStatic
        fun logPerformanceComment(perfKey: String?, songUid: String?, ensemble: Ensemble, extra: String?,
                                  arrKey: String?, videoStatus: VideoStatusType) {
            EventLogger2.getInstance().logEvent("perf_comment", perfKey, songUid, ensemble, extra, arrKey, videoStatus)
        }

        @JvmStatic
        fun logApiHostReset(host: String?, reason: String) {
            EventLogger2.getInstance().logEvent("api_host_reset", host, reason)
        }
    }

    /** A value that goes into an event as its string. */
    interface AnalyticsType {
        val value: String
    }

    enum class PerformanceStatus(override val value: String) : AnalyticsType {
        ACTIVE("active"), CLOSED("closed"), EXPIRED("expired"), NORMAL("normal")
    }

    enum class VideoStatusType(override val value: String) : AnalyticsType {
        VIDEO("video"), NOT_VIDEO("not_video")
    }

    enum class Ensemble(override val value: String) : AnalyticsType {
        SOLO("solo"), BATTLE("battle")
    }

    enum class CameraStatusType(override val value: String) : AnalyticsType {
        CAMERA_ON("camera_on"), CAMERA_OFF("camera_off")
    }

    enum class Share(override val value: String) : AnalyticsType {
        BASIC("basic"), MORE("more")
    }

    enum class SocialChannel(override val value: String) : AnalyticsType {
        CHAT("chat"), COPY_LINK("copy_link"), EMAIL("email"), FACEBOOK("facebook"),
        FACEBOOK_REELS("facebook_reels"), FACEBOOK_STORY("facebook_story"), FACEBOOK_VIDEO("facebook_video"),
        GENERIC("generic"), INSTAGRAM("instagram"), LINE("line"), MESSENGER("messenger"), SMS("sms"),
        SNAPCHAT("snapchat"), TAKATAK("takatak"), TIKTOK("tiktok"), TWITTER("twitter"), WHATSAPP("whatsapp"),
        WHATSAPP_STATUS("whatsapp_status"), YOUTUBE("youtube")
    }

    enum class SearchTarget(override val value: String) : AnalyticsType {
        SONG("song"), USER("user"), PERFORMANCE("performance")
    }

    /** Whether a purchase was started now or restored from the store. */
    enum class PurchaseType(override val value: String) : AnalyticsType {
        START("start"), RESTORE("restore");

        override fun toString(): String = value
    }

    /** The ad network through which the user earned virtual currency. */
    enum class EarnVCVendor(override val value: String) : AnalyticsType {
        FYBER("fyber")
    }

    enum class SearchResultClkContext(override val value: String) : AnalyticsType {
        REGULAR("regular"), PREVIEW("preview")
    }
}
