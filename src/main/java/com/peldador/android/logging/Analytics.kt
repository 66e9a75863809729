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

        /**
         * Logs how the video of a new performance was rendered: its key as the target, then the
         * camera's and the encoder's frame rates, the frames the encoder dropped, the muxer's frame
         * rate and the frames it dropped in k1 to k5.
         */
        @JvmStatic
        fun logVideoRenderStats(perfKey: String?, cameraFps: Float, encoderFps: Float, encoderFramesDropped: Int,
                                muxerFps: Float, muxerFramesDropped: Int) {
            EventLogger2.getInstance().logEvent("video_render_stats", perfKey, null, null, cameraFps, encoderFps,
                encoderFramesDropped, muxerFps, muxerFramesDropped)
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

        /** The song an arrangement version belongs to, as analytics names it ("" when unknown). */
        @JvmStatic
        fun getSongUidForAnalytics(version: com.peldador.android.network.models.ArrangementVersion?): String =
            version?.arrangement?.songId ?: ""

        /** The kind of performance an upload event reports: a battle or a solo. */
        @JvmStatic
        fun getPerformanceType(performance: com.peldador.android.network.models.PerformanceV2?): Ensemble? =
            performance?.let { getEnsembleType(it) }

        /** Whether the performance has a video. */
        @JvmStatic
        fun getPerformanceMedia(performance: com.peldador.android.network.models.PerformanceV2?): VideoStatusType =
            if (performance?.video == true) VideoStatusType.VIDEO else VideoStatusType.NOT_VIDEO

        /** The song the performance was made over; null for a performance over no song. */
        @JvmStatic
        fun getPerformanceSource(performance: com.peldador.android.network.models.PerformanceV2?): String? =
            performance?.songUid

        /** The arrangement (the beat) the performance was made over. */
        @JvmStatic
        fun performanceContextOf(performance: com.peldador.android.network.models.PerformanceV2?): String? =
            performance?.arrKey

        /**
         * Logs the first attempt to upload a performance's audio: its key as the target, the user
         * path as the context, the attempt type as the value, then the performance type, whether
         * it is a join, its song and its media in k1 to k4.
         */
        @JvmStatic
        fun logUploadStart(perfKey: String?, userPath: UserPath, attemptType: AttemptType, performanceType: Ensemble?,
                           isJoin: Boolean, source: String?, media: VideoStatusType) {
            EventLogger2.getInstance().logEvent("upload_start", perfKey, userPath, attemptType, performanceType,
                isJoin, source, media)
        }

        /** Logs that an upload is tried again: the performance key, song and arrangement. */
        @JvmStatic
        fun logUploadRetry(perfKey: String?, songUid: String?, arrKey: String?) {
            EventLogger2.getInstance().logEvent("upload_retry", perfKey, songUid, arrKey)
        }

        /**
         * Logs how a performance's audio upload ended: its key as the target, the user path as the
         * context, the completion type as the value, then the performance type, whether it is a
         * join, its arrangement, the failure's severity ("os", "http", "snp"), description and
         * server code (null on success) and its song in k1 to k7.
         */
        @JvmStatic
        fun logAudioUploadCompletion(perfKey: String?, userPath: UserPath, completionType: UploadCompletionType,
                                     performanceType: Ensemble?, isJoin: Boolean, arrKey: String?, severity: String?,
                                     failureDescription: String?, errorCode: Int?, songUid: String?) {
            EventLogger2.getInstance().logEvent("upload_complete", perfKey, userPath, completionType, performanceType,
                isJoin, arrKey, severity, failureDescription, errorCode, songUid)
        }

        /** Logs that a video upload failed for good, with the failure's severity, description and code. */
        @JvmStatic
        fun logVideoUploadFailure(perfKey: String?, severity: String?, failureDescription: String?, errorCode: Int?,
                                  songUid: String?, arrKey: String?) {
            EventLogger2.getInstance().logEvent("video_upload_fail", perfKey, severity, failureDescription, errorCode,
                songUid, arrKey)
        }

        @JvmStatic
        fun logVideoUploadSuccess(perfKey: String?, songUid: String?, arrKey: String?) {
            EventLogger2.getInstance().logEvent("video_upload_success", perfKey, songUid, arrKey)
        }

        /** Logs that a video upload was cancelled: the performance key, song and arrangement. */
        @JvmStatic
        fun logVideoUploadCancel(perfKey: String?, songUid: String?, arrKey: String?) {
            EventLogger2.getInstance().logEvent("video_upload_cancel", perfKey, songUid, arrKey)
        }

        /** Logs that a video upload is tried: the performance key, song and arrangement. */
        @JvmStatic
        fun logVideoUploadAttempt(perfKey: String?, songUid: String?, arrKey: String?) {
            EventLogger2.getInstance().logEvent("video_upload_attempt", perfKey, songUid, arrKey)
        }

        /** Logs a join that reached the server, with the recording's settings. */
        @JvmStatic
        fun logJoinCreated(perfKey: String?, boosted: Boolean, avTemplateId: String?, audioEffectName: String?,
                           effectSettings: String?, headphones: AnalyticsType?, performanceType: Ensemble?,
                           arrKey: String?, segmentId: Int?, songUid: String?, video: Boolean, addVideoUsed: Boolean) {
            EventLogger2.getInstance().logEvent("join_created", perfKey, boosted, avTemplateId, audioEffectName,
                effectSettings, headphones, performanceType, arrKey, segmentId, songUid, video, addVideoUsed)
        }

        /** Logs a new performance that reached the server, with the recording's settings. */
        @JvmStatic
        fun logPerformanceCreated(perfKey: String?, userPath: UserPath, avTemplateId: String?, audioEffectName: String?,
                                  effectSettings: String?, headphones: AnalyticsType?, performanceType: Ensemble?,
                                  arrKey: String?, segmentId: Int?, songUid: String?, video: Boolean,
                                  addVideoUsed: Boolean) {
            EventLogger2.getInstance().logEvent("perf_created", perfKey, userPath, avTemplateId, audioEffectName,
                effectSettings, headphones, performanceType, arrKey, segmentId, songUid, video, addVideoUsed)
        }

        /** Logs that the user tapped the Facebook sign-in button. */
        @JvmStatic
        fun logFacebookLoginClicked() {
            EventLogger2.getInstance().logEvent("fb_login_clk")
        }

        /** Logs that the free-trial paywall was shown. */
        @JvmStatic
        fun logTrialPopupView() {
            EventLogger2.getInstance().logEvent("trial_popup_pgview")
        }

        /** Logs that a view to earn virtual currency was shown, with the vendor that showed it. */
        @JvmStatic
        fun logEarnViewShown(earnVC: EarnVC, vendor: String?) {
            EventLogger2.getInstance().logEvent("earnvc_pgview", earnVC, vendor)
        }

        /** Logs that a promotion's web page finished loading, with the promotion as the target. */
        @JvmStatic
        fun logPromotionPageView(promoId: Long) {
            EventLogger2.getInstance().logEvent("promo_pgview", promoId)
        }

        /** Logs that Facebook signed the user in; the app's own login follows. */
        @JvmStatic
        fun logFacebookLoginSucceeded() {
            EventLogger2.getInstance().logEvent("fb_login_success")
        }

        /** Logs how the search bar was left: the context, then the search term and the typed text. */
        @JvmStatic
        fun logSearchBarExit(context: SearchBarExitContext?, searchTerm: String?, currentText: String?) {
            EventLogger2.getInstance().logEvent("search_bar_exit", searchTerm, context, currentText)
        }

        /** Logs a click in the search screen: the term as the target, the context and the row's index. */
        @JvmStatic
        fun logSearchClick(context: SearchClkContext, index: Int, searchTerm: String?) {
            EventLogger2.getInstance().logEvent("search_clk", searchTerm, context, index)
        }

        /**
         * Logs a search that showed results: the term as the target, how it was started as the
         * context, the result type as the value, then the index, the typed term and the seconds
         * it took in k1 to k3.
         */
        @JvmStatic
        fun logSearchExecute(target: SearchTarget, context: SearchExecuteContext?, index: Int, searchTerm: String?,
                             typedTerm: String?, seconds: Long) {
            EventLogger2.getInstance().logEvent("search_execute", searchTerm, context, target, index, typedTerm, seconds)
        }

        /** Logs a follow or unfollow, with the account as the target. */
        @JvmStatic
        fun logFollow(type: FollowType, accountId: Long) {
            EventLogger2.getInstance().logEvent(type.value, accountId)
        }

        @JvmStatic
        fun logApiHostReset(host: String?, reason: String) {
            EventLogger2.getInstance().logEvent("api_host_reset", host, reason)
        }

        /**
         * Logs what became of a campaign that a trigger picked: the campaign as the target, its
         * group as the context, the trigger as the value, then why (null when nothing held it
         * back) and the outcome ("immediately", "delayed", "discard") in k1 and k2.
         */
        @JvmStatic
        fun logCampaignDecision(campaignId: Long, groupId: Long, trigger: Int, reason: String?, outcome: String) {
            EventLogger2.getInstance().logEvent("iam_campaign_decision", campaignId, groupId, trigger, reason, outcome)
        }

        /** Logs that a campaign came with the player's campaigns. */
        @JvmStatic
        fun logCampaignLoaded(campaignId: Long, groupId: Long) {
            EventLogger2.getInstance().logEvent("iam_campaign_loaded", campaignId, groupId)
        }

        /** Logs that the player's campaigns are being fetched. */
        @JvmStatic
        fun logCampaignsLoadingStart() {
            EventLogger2.getInstance().logEvent("iam_campaigns_loading_start")
        }

        /**
         * Logs that a campaign could not be shown: the error's message, its kind and the outcome
         * in k1 to k3.
         */
        @JvmStatic
        fun logCampaignError(campaignId: Long, groupId: Long, trigger: Int, errorMessage: String?, errorType: String,
                             outcome: String) {
            EventLogger2.getInstance().logEvent("iam_campaign_error", campaignId, groupId, trigger, errorMessage,
                errorType, outcome)
        }

        /** Logs a tap in a shown campaign: the button's id and the link it opens in k1 and k2. */
        @JvmStatic
        fun logCampaignInteraction(campaignId: Long, groupId: Long, trigger: Int, buttonId: String?, uri: String?) {
            EventLogger2.getInstance().logEvent("iam_campaign_interaction", campaignId, groupId, trigger, buttonId, uri)
        }

        /** Logs that a shown campaign stayed on screen long enough to count as seen. */
        @JvmStatic
        fun logCampaignSeen(campaignId: Long, groupId: Long, trigger: Int) {
            EventLogger2.getInstance().logEvent("iam_campaign_seen", campaignId, groupId, trigger)
        }

        /** Logs that a trigger picked a campaign, with the trigger as the context. */
        @JvmStatic
        fun logCampaignTriggered(campaignId: Long, trigger: Int, groupId: Long) {
            EventLogger2.getInstance().logEvent("iam_campaign_triggered", campaignId, trigger, groupId)
        }

        /**
         * Logs that the user opened a push notification: its type as the target, the id it names
         * as the context, the link it opens as the value, then its title and text in k1 and k2.
         */
        @JvmStatic
        fun logPushClicked(type: String, contextId: String?, link: String?, title: String?, body: String?) {
            EventLogger2.getInstance().logEvent("push_clk", type, contextId, link, title, body)
        }
    }

    /** A value that goes into an event as its string. */
    interface AnalyticsType {
        val value: String
    }

    enum class PerformanceStatus(override val value: String) : AnalyticsType {
        ACTIVE("active"), CLOSED("closed"), EXPIRED("expired"), NORMAL("normal")
    }

    /** How an upload ended. */
    enum class UploadCompletionType(override val value: String) : AnalyticsType {
        SUCCESS("success"), FAIL("fail"), CANCEL("cancel")
    }

    /** Whether an upload attempt is the first one. */
    enum class AttemptType(override val value: String) : AnalyticsType {
        NEW("new")
    }

    /** How the user came to the recording: through the onboarding flow or otherwise. */
    enum class UserPath(override val value: String) : AnalyticsType {
        ONBOARDING("onboarding"), OTHER("other")
    }

    enum class VideoStatusType(override val value: String) : AnalyticsType {
        VIDEO("video"), NOT_VIDEO("not_video")
    }

    enum class Ensemble(override val value: String) : AnalyticsType {
        SOLO("SOLO"), BATTLE("BATTLE")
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

    /** The share module a share event came from (the code names no module yet). */
    enum class ShareModuleType(override val value: String) : AnalyticsType

    enum class SearchTarget(override val value: String) : AnalyticsType {
        SONG("song"), USER("user"), PERFORMANCE("performance")
    }

    /** Whether a purchase was started now or restored from the store. */
    enum class PurchaseType(override val value: String) : AnalyticsType {
        START("start"), RESTORE("restore");

        override fun toString(): String = value
    }

    /** How the search bar was left. */
    enum class SearchBarExitContext(override val value: String) : AnalyticsType {
        GO("go"), EXIT("exit"), CLEAR("clear"), CLICK("click")
    }

    /** Where in the search screen a click happened. */
    enum class SearchClkContext(override val value: String) : AnalyticsType {
        RECENT("recent")
    }

    /** How a search was started. */
    enum class SearchExecuteContext(override val value: String) : AnalyticsType {
        INPUT("input"), RECENT("recent"), TRENDING("trending"), AUTOCOMPLETE("autocomplete")
    }

    enum class FollowType(override val value: String) : AnalyticsType {
        FOLLOW("follow"), UNFOLLOW("unfollow")
    }

    /** The kind of view through which the user can earn virtual currency. */
    enum class EarnVC(override val value: String) : AnalyticsType {
        OFFER_WALL("offer_wall")
    }

    /** The ad network through which the user earned virtual currency. */
    enum class EarnVCVendor(override val value: String) : AnalyticsType {
        FYBER("fyber")
    }

    enum class SearchResultClkContext(override val value: String) : AnalyticsType {
        REGULAR("regular"), PREVIEW("preview")
    }
}
