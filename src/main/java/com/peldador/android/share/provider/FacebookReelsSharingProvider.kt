/*
 * Shares a performance video to Facebook Reels, trimming it first when it is too long. The content
 * link callback drives the flow. With no performance, nothing is posted. A video that needs
 * trimming to the 30000 ms limit starts the delegate's trim activity for this channel. Otherwise a
 * Reels intent for the trimmed or untrimmed file is posted with result code 9433.
 */
package com.peldador.android.share.provider

import android.content.Intent
import android.net.Uri
import com.peldador.android.logging.Analytics
import com.peldador.android.network.core.MagicNetwork
import com.peldador.android.share.EventType
import com.peldador.android.share.Feature
import com.peldador.android.share.ShareResDelegate
import com.peldador.android.share.SharingChannel
import com.peldador.android.share.manager.ShareIntentParams
import com.peldador.android.share.manager.SharingManager

class FacebookReelsSharingProvider: SharingProvider {


    private lateinit var sharingManager: SharingManager
    private lateinit var shareResDelegate: ShareResDelegate

    override fun shareLiveJam() {

    }

    override fun shareContent() {
        sharingManager.createLinkForContent(sharingManager.peldadorContent, SharingChannel.FACEBOOK_REELS, Feature.REC) {
            // The click event is logged only while performanceVideoTrimmed is false.
            if (!shareResDelegate.performanceVideoTrimmed) {
                sharingManager.logSuccessEvent(EventType.SHARE_EXT_CLK, Analytics.SocialChannel.FACEBOOK_REELS)
            }
            if (sharingManager.performance != null) {
                val videoUri = shareResDelegate.getVideoShareFile(false)
                // shouldTrimVideo gets the 30000 ms limit; once performanceVideoTrimmed is true,
                // the trim step is skipped even if the check would still ask for it.
                if (shareResDelegate.shouldTrimVideo(MAX_VIDEO_DURATION_MS) && !shareResDelegate.performanceVideoTrimmed) {
                    shareResDelegate.startVideoTrimActivity(SharingChannel.FACEBOOK_REELS)
                } else {
                    val shareIntent = createReelsIntent(
                        shareResDelegate.getUriForFile(
                            if (shareResDelegate.performanceVideoTrimmed) shareResDelegate.getVideoShareFile(true)
                            else videoUri
                        )
                    )

                    sharingManager.shareEvent.post(ShareIntentParams(shareIntent, FACEBOOK_SHARE_RESULT_CODE))
                }
            }
        }
    }

    override fun shareInvitation() {

    }

    companion object {

        private const val MAX_VIDEO_DURATION_MS = 30000L
        private const val FACEBOOK_SHARE_RESULT_CODE = 9433

        fun createReelsIntent(videoShareUri: Uri): Intent {
            val intent = Intent("com.facebook.reels.SHARE_TO_REEL")
            intent.putExtra("com.facebook.platform.extra.APPLICATION_ID", MagicNetwork.delegate().facebookAppId)
            intent.setDataAndType(videoShareUri, "video/mp4")
            // Assigning flags replaces any existing ones, leaving only read permission on the
            // video URI for the receiving app.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            return intent
        }

    }

}
