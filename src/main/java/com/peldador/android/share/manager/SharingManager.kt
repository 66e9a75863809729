/*
 * Contract for share managers: make links for content, invitations and live jams, each delivered
 * as a string through a callback, log share analytics, and expose three observable share events.
 * The mutable properties hold the content, performance and segment context that implementations
 * read when building links and events. logSuccessEvent is a default helper that funnels into
 * logEvent.
 */
package com.peldador.android.share.manager

import com.peldador.android.livedata.MutableLiveEvent
import com.peldador.android.logging.Analytics
import com.peldador.android.network.models.ArrangementVersionLite
import com.peldador.android.network.models.PerformanceV2
import com.peldador.android.network.models.PeldadorContent
import com.peldador.android.share.EventType
import com.peldador.android.share.Feature
import com.peldador.android.share.ShareExtClkContext
import com.peldador.android.share.SharingChannel

interface SharingManager {

    /**
     * Always logs with SUCCESS context and BASIC share type; BaseSharingManager turns SUCCESS into
     * no context on click events.
     */
    fun logSuccessEvent(
        type: EventType,
        channel: Analytics.SocialChannel
    ) {
        logEvent(
            eventType = type,
            context = ShareExtClkContext.SUCCESS, // force this as success event
            shareChannel = channel,
            shareType = Analytics.Share.BASIC
        )
    }

    fun logEvent(
        eventType: EventType,
        context: ShareExtClkContext,
        shareChannel: Analytics.SocialChannel,
        shareType: Analytics.Share
    )

    val shareEvent: MutableLiveEvent<ShareIntentParams>
    val facebookShareEvent: MutableLiveEvent<FacebookIntentParams>
    val tikTokShareEvent: MutableLiveEvent<TikTokShareParams>

    /**
     * Declared lateinit in BaseSharingManager, so it must be set before being read there.
     */
    var peldadorContent: PeldadorContent
    var performance: PerformanceV2?
    var arrVersionLite: ArrangementVersionLite?
    var userSelectedSegmentId: Long?
    var recommendedSegmentId: Long?
    var recommendedSegmentOrigin: String?

    fun init()
    /**
     * Lifecycle hooks; DefaultSharingManager leaves both empty.
     */
    fun dispose()

    /**
     * The feature is chosen by the caller; implementations may add a segment to the link.
     */
    fun createLinkForContent(
        content: PeldadorContent,
        sharingChannel: SharingChannel,
        feature: Feature,
        callback: (String) -> Unit
    )

    /**
     * profileUrl is a fallback; BaseSharingManager prefers the fetched profile web URL.
     */
    fun createLinkForInvitation(
        profileUrl: String,
        sharingChannel: SharingChannel,
        callback: (String) -> Unit
    )

    /**
     * Produces a live link through the callback, never a segment link in BaseSharingManager.
     */
    fun createLinkForLiveJam(
        content: PeldadorContent,
        sharingChannel: SharingChannel,
        callback: (String) -> Unit
    )
}
