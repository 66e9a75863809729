/*
 * Builds share links for live jams, content and profile invitations by packing content or user
 * details into a ShareData value and passing it to a subclass's shareLink or shareWithSegment,
 * which report the link through a callback. The companion's delegate supplies deep links and
 * decides whether a moment may be shared. The companion's share-module type is attached to each
 * logged event. Both companion properties are lateinit, so they must be assigned before any link
 * or logEvent call reads them. Callers set the nullable performance, arrangement version and
 * segment fields on each instance. createLinkForContent reads them to pick a segment, and logEvent
 * reads them to build one EventLogger2 event per call.
 */
package com.peldador.android.share.manager

import com.peldador.android.livedata.MutableLiveEvent
import com.peldador.android.logging.Analytics
import com.peldador.android.logging.EventLogger2
import com.peldador.android.network.managers.SingUserManager
import com.peldador.android.network.managers.UserManager
import com.peldador.android.network.models.ArrangementVersionLite
import com.peldador.android.network.models.PerformanceV2
import com.peldador.android.network.models.PeldadorContent
import com.peldador.android.share.EventType
import com.peldador.android.share.Feature
import com.peldador.android.share.LinkType
import com.peldador.android.share.ShareExtClkContext
import com.peldador.android.share.ShareResDelegate
import com.peldador.android.share.SharingChannel

abstract class BaseSharingManager: SharingManager {

    companion object {
        /**
         * Held in the companion, so one assignment serves every manager instance. Reading it
         * before assignment throws UninitializedPropertyAccessException.
         */
        lateinit var shareResDelegate: ShareResDelegate

        /**
         * Passed to setShareModuleType in every event that logEvent builds, so it must be assigned
         * before the first logged event.
         */
        lateinit var isSharableByDialog: Analytics.ShareModuleType
    }

    /**
     * Holds only the most recent event built by logEvent. It is overwritten on each logged call
     * and read right after assignment.
     */
    lateinit var event: EventLogger2.Event
    override lateinit var peldadorContent: PeldadorContent
    override var performance: PerformanceV2? = null
    override var arrVersionLite: ArrangementVersionLite? = null
    /**
     * A user-selected segment takes precedence over the recommended one when createLinkForContent
     * picks a segment. Both ids, plus the origin, also feed the analytics segment fields.
     */
    override var userSelectedSegmentId: Long? = null
    override var recommendedSegmentId: Long? = null
    override var recommendedSegmentOrigin: String? = null
    override val shareEvent = MutableLiveEvent<ShareIntentParams>()
    override val facebookShareEvent = MutableLiveEvent<FacebookIntentParams>()
    override val tikTokShareEvent = MutableLiveEvent<TikTokShareParams>()

    final override fun createLinkForLiveJam(
        content: PeldadorContent,
        sharingChannel: SharingChannel,
        callback: (String) -> Unit
    ) {
        // Live jams always get a plain link with LIVE feature and link type. No segment check is
        // made here, unlike createLinkForContent.
        val linkData = ShareData(
            deepLink = shareResDelegate.deepLinkForLiveJam(content),
            title = content.title,
            sharingChannel = sharingChannel,
            feature = Feature.LIVE,
            linkType = LinkType.LIVE,
            tags = content.key,
            image = content.coverUrl,
            desktopUrl = content.webUrl,
        )

        shareLink(linkData, callback)
    }

    final override fun createLinkForContent(
        content: PeldadorContent,
        sharingChannel: SharingChannel,
        feature: Feature,
        callback: (String) -> Unit
    ) {
        val linkData = ShareData(
            deepLink = shareResDelegate.deepLinkForContent(content),
            title = content.title,
            sharingChannel = sharingChannel,
            feature = feature,
            linkType = LinkType.VIDEO,
            tags = content.key,
            image = content.coverUrl,
            desktopUrl = content.webUrl,
        )

        // check for shareable moment
        val segId = userSelectedSegmentId ?: recommendedSegmentId
        // Both the delegate's flag and a segment id are required. For example, with
        // userSelectedSegmentId null, recommendedSegmentId 42 and the flag on, shareWithSegment
        // gets 42. With both ids null, a plain link is made even when the flag is on.
        if (shareResDelegate.shouldShareMoment() && segId != null) {
            shareWithSegment(linkData, segId, callback)
        } else {
            shareLink(linkData, callback)
        }
    }

    final override fun createLinkForInvitation(
        profileUrl: String,
        sharingChannel: SharingChannel,
        callback: (String) -> Unit
    ) {
        // The link is built only inside the profile-fetch callback, so the caller's callback fires
        // only after that fetch responds. A null response, profile or webUrl falls back to the
        // profileUrl argument for the desktop URL.
        SingUserManager.getInstance().fetchSingUserProfile(UserManager.getInstance().accountId(), SingUserManager.SingUserProfileResponseCallback { response ->
            val result = response?.profile?.webUrl ?: profileUrl
            val linkData = ShareData(
                deepLink = shareResDelegate.deepLinkForProfile,
                title = UserManager.getInstance().handle(),
                sharingChannel = sharingChannel,
                feature = Feature.INVITE,
                linkType = LinkType.INVITE,
                tags = UserManager.getInstance().accountId().toString(),
                image = UserManager.getInstance().picUrl(),
                desktopUrl = result
            )

            shareLink(linkData, callback)
        })

    }

    /**
     * Only SHARE_EXT and SHARE_EXT_CLK produce an event. Any other type returns before anything is
     * logged.
     */
    override fun logEvent(eventType: EventType, context: ShareExtClkContext, shareChannel: Analytics.SocialChannel, shareType: Analytics.Share) {
        when(eventType) {
            EventType.SHARE_EXT -> {
                // With a performance, the event carries its key, ensemble type, arrangement type
                // and video status. Without one, only the arrangement key from arrVersionLite is
                // set, and it may be null.
                performance?.let { performanceV2 ->
                    event = EventLogger2.Event.Builder()
                        .setEventName("share_ext")
                        .setPerformanceKey(performanceV2.performanceKey)
                        .setSocialChannel(shareChannel)
                        .setShareType(shareType)
                        .setEnsembleType(Analytics.getEnsembleType(performanceV2))
                        .setArrangementType(Analytics.getArrangementType(performanceV2))
                        .setSegmentInfo(buildSegmentSummary())
                        .setArrangementKey(Analytics.getArrangementKey(performanceV2))
                        .setVideoStatus(if (performanceV2.video) Analytics.VideoStatusType.VIDEO else Analytics.VideoStatusType.NOT_VIDEO)
                        .setShareModuleType(isSharableByDialog)
                        .build()
                } ?: run {
                    event = EventLogger2.Event.Builder()
                        .setEventName("share_ext")
                        .setSocialChannel(shareChannel)
                        .setShareType(shareType)
                        .setSegmentInfo(buildSegmentSummary())
                        .setArrangementKey(arrVersionLite?.key)
                        .setShareModuleType(isSharableByDialog)
                        .build()
                }
            }
            EventType.SHARE_EXT_CLK -> {
                // A SUCCESS context is dropped to null, so only non-success contexts reach the
                // logged event.
                val eventContext = if (context == ShareExtClkContext.SUCCESS) null else context
                // This prefers the arrangement key from arrVersionLite and derives one from
                // performance only when arrVersionLite is null.
                val arrVersion = if (arrVersionLite == null) Analytics.getArrangementKey(performance) else arrVersionLite?.key

                // Chat shares are logged as share_int_clk with the channel passed as the share
                // type. These events carry neither a context nor segment ids. The
                // performance-derived fields are null when no performance is set.
                if (shareChannel == Analytics.SocialChannel.CHAT) {
                    event = EventLogger2.Event.Builder()
                        .setEventName("share_int_clk")
                        .setPerformanceKey(performance?.performanceKey)
                        .setShareType(shareChannel)
                        .setEnsembleType(performance?.let { Analytics.getEnsembleType(it) })
                        .setArrangementType(performance?.let { Analytics.getArrangementType(it) })
                        .setSegmentInfo(buildSegmentSummary())
                        .setArrangementKey(arrVersion)
                        .setVideoStatus(performance?.let { if (it.video) Analytics.VideoStatusType.VIDEO else Analytics.VideoStatusType.NOT_VIDEO })
                        .setShareModuleType(isSharableByDialog)
                        .build()
                } else {
                    // A GENERIC channel is logged with share type MORE and every other channel
                    // with BASIC. Segment ids are written as "user, recommended"; for example, a
                    // user id of 7 and no recommendation gives "7, null".
                    performance?.let { performanceV2 ->
                        event = EventLogger2.Event.Builder()
                            .setEventName("share_ext_clk")
                            .setPerformanceKey(performanceV2.performanceKey)
                            .setContext(eventContext)
                            .setSocialChannel(shareChannel)
                            .setShareType(if (shareChannel == Analytics.SocialChannel.GENERIC) Analytics.Share.MORE else Analytics.Share.BASIC)
                            .setEnsembleType(Analytics.getEnsembleType(performanceV2))
                            .setArrangementType(Analytics.getArrangementType(performanceV2))
                            .setArrangementKey(arrVersion)
                            .setVideoStatus(if (performanceV2.video) Analytics.VideoStatusType.VIDEO else Analytics.VideoStatusType.NOT_VIDEO)
                            .setShareModuleType(isSharableByDialog)
                            .setSegmentIds("$userSelectedSegmentId, $recommendedSegmentId")
                            .build()
                    } ?: run {
                        event = EventLogger2.Event.Builder()
                            .setEventName("share_ext_clk")
                            .setContext(eventContext)
                            .setSocialChannel(shareChannel)
                            .setShareType(if (shareChannel == Analytics.SocialChannel.GENERIC) Analytics.Share.MORE else Analytics.Share.BASIC)
                            .setArrangementKey(arrVersion)
                            .setShareModuleType(isSharableByDialog)
                            .setSegmentIds("$userSelectedSegmentId, $recommendedSegmentId")
                            .build()
                    }
                }
            }
            else -> return
        }
        // Every branch that reaches this line assigns event, so this always logs the event built in this call.
        EventLogger2.getInstance().log(event)
    }

    /**
     * Joins four comma-separated fields: the performance's arrangement version, the user-selected
     * segment id, the recommended segment id and the recommended origin. Any missing value is
     * written as "null". For example, no performance, user id 5, no recommendation and origin
     * "feed" gives "null, 5, null, feed".
     */
    private fun buildSegmentSummary(): String {
        val summary = StringBuilder()
        performance?.let {
            summary.append(performance!!.arrangementVersion.version)
        } ?: run {
            summary.append("null")
        }
        summary.append(", ")

        userSelectedSegmentId?.let {
            summary.append(userSelectedSegmentId)
        } ?: run {
            summary.append("null")
        }
        summary.append(", ")

        recommendedSegmentId?.let {
            summary.append(recommendedSegmentId)
        } ?: run {
            summary.append("null")
        }

        summary.append(", ")
        recommendedSegmentOrigin?.let {
            summary.append(recommendedSegmentOrigin)
        } ?: run {
            summary.append("null")
        }
        return summary.toString()
    }

    /**
     * Subclasses create the link from shareData and deliver it through callback.
     */
    protected abstract fun shareLink(shareData: ShareData, callback: (String) -> Unit)

    /**
     * Receives the segment id chosen in createLinkForContent, which is either the user-selected id
     * or, failing that, the recommended one.
     */
    protected abstract fun shareWithSegment(
        shareData: ShareData,
        segmentId: Long,
        callback: (String)->Unit
    )

    /**
     * All fields are private non-null values, and only desktopUrl has a getter. Equality and
     * hashing cover all eight fields, so two instances are equal exactly when every field matches.
     */
    protected class ShareData(
        private val deepLink: String,
        private val title: String,
        private val sharingChannel: SharingChannel,
        private val feature: Feature,
        private val linkType: LinkType,
        private val tags: String,
        private val image: String,
        private val desktopUrl: String
    ) {
        fun getDesktopUrl(): String {
            return desktopUrl
        }


        /**
         * Convert [ShareData] to string of key-value pairs
         *
         * @return String [deepLink, title, sharingChannel, feature, linkType, tags, image, desktopUrl]
         */
        override fun toString(): String {
            return "ShareData(deepLink=$deepLink, title=$title, sharingChannel=$sharingChannel, feature=$feature, linkType=$linkType, tags=$tags, image=$image, desktopUrl=$desktopUrl)"
        }

        // Combines the field hashes in declaration order with the multiplier 31. It uses the same
        // fields as equals, so equal values hash alike.
        override fun hashCode(): Int {
            var result = deepLink.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + sharingChannel.hashCode()
            result = 31 * result + feature.hashCode()
            result = 31 * result + linkType.hashCode()
            result = 31 * result + tags.hashCode()
            result = 31 * result + image.hashCode()
            result = 31 * result + desktopUrl.hashCode()
            return result
        }

        // Compares field by field in declaration order and returns false at the first mismatch. No
        // null handling is needed because every field is non-null.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShareData) return false

            if (deepLink != other.deepLink) return false
            if (title != other.title) return false
            if (sharingChannel != other.sharingChannel) return false
            if (feature != other.feature) return false
            if (linkType != other.linkType) return false
            if (tags != other.tags) return false
            if (image != other.image) return false
            if (desktopUrl != other.desktopUrl) return false

            return true
        }
    }
}
