/*
 * Shares the performance video to Facebook as a video post. After the link is created it logs two
 * click events, copies a message built from the link to the clipboard and shows a toast. It then
 * posts ShareVideoContent on facebookShareEvent. Live jam sharing hands its link to
 * shareResDelegate, and invitations do nothing.
 */
package com.peldador.android.share.provider

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import com.facebook.share.model.ShareVideo
import com.facebook.share.model.ShareVideoContent
import com.peldador.android.logging.Analytics
import com.peldador.android.share.EventType
import com.peldador.android.share.Feature
import com.peldador.android.share.ShareResDelegate
import com.peldador.android.share.SharingChannel
import com.peldador.android.share.manager.FacebookIntentParams
import com.peldador.android.share.manager.SharingManager
import com.peldador.android.utils.Toaster

class FacebookVideoSharingProvider(
    private val sharingManager: SharingManager,
    private val shareResDelegate: ShareResDelegate,
    private val context: Context,
    private val clipboardManager: ClipboardManager
) : SharingProvider {

    override fun shareLiveJam() {
        // The live jam link is created for FACEBOOK_VIDEO and passed straight to
        // shareResDelegate.shareLiveJam.
        sharingManager.createLinkForLiveJam(sharingManager.peldadorContent, SharingChannel.FACEBOOK_VIDEO) { url ->
            shareResDelegate.shareLiveJam(url, SharingChannel.FACEBOOK_VIDEO)
        }
    }

    override fun shareInvitation() {
        // no-op
    }

    override fun shareContent() {
        // The link is requested for the FACEBOOK channel, while both events below are logged under
        // FACEBOOK_VIDEO.
        sharingManager.createLinkForContent(
            sharingManager.peldadorContent,
            SharingChannel.FACEBOOK,
            Feature.REC
        ) { url ->
            sharingManager.logSuccessEvent(
                EventType.SHARE_V2_EXT_CLK,
                Analytics.SocialChannel.FACEBOOK_VIDEO,
            )
            sharingManager.logSuccessEvent(
                EventType.SHARE_EXT_CLK,
                Analytics.SocialChannel.FACEBOOK_VIDEO,
            )

            // The link reaches the user only through this clipboard text; the video content itself
            // carries just facebookShareMessage as its description.
            copyToClipboard(shareResDelegate.provideFacebookVideoShareMessage(url))
            Toaster.show(context, context.getString(shareResDelegate.fbVideoMessage))

            // The untrimmed file (false) is always used here, wrapped as a file Uri by
            // Uri.fromFile instead of a FileProvider content URI.
            val videoUri = Uri.fromFile(shareResDelegate.getVideoShareFile(false))
            val video = ShareVideo.Builder()
                .setLocalUrl(videoUri)
                .build()
            val content = ShareVideoContent.Builder()
                .setVideo(video)
                .setContentDescription(shareResDelegate.facebookShareMessage)
                .build()
            sharingManager.facebookShareEvent.post(
                FacebookIntentParams(
                    content,
                    Analytics.SocialChannel.FACEBOOK_VIDEO,
                    shareResDelegate.isFacebookLoggedIn
                )
            )
        }
    }

    private fun copyToClipboard(message: String) {
        // Copy the message to the clipboard.
        val clipboard = clipboardManager
        // The clip label is the class name; setPrimaryClip replaces whatever the clipboard held
        // before.
        val clip = ClipData.newPlainText("FacebookVideoSharingProvider", message)
        clipboard.setPrimaryClip(clip)
    }

    companion object {

    }
}
