/*
 * Shares the performance video to YouTube. shareContent builds a link and logs a click event. It
 * then wraps the untrimmed video file in a URI and posts a send intent aimed at the YouTube app.
 * The subject of that intent is the delegate's twitterText for the link. If buildIntent returns
 * null, nothing is posted. Live jam links go to the delegate, and invitations do nothing.
 */
package com.peldador.android.share.provider

import android.content.Intent
import android.net.Uri
import com.peldador.android.logging.Analytics
import com.peldador.android.share.EventType
import com.peldador.android.share.Feature
import com.peldador.android.share.ShareResDelegate
import com.peldador.android.share.SharingChannel
import com.peldador.android.share.manager.ShareIntentParams
import com.peldador.android.share.manager.SharingManager

class YoutubeSharingProvider : SharingProvider {

    companion object

    private lateinit var sharingManager: SharingManager
    private lateinit var shareResDelegate: ShareResDelegate

    override fun shareInvitation() {
        //Not implemented
    }

    override fun shareLiveJam() {
        sharingManager.createLinkForLiveJam(sharingManager.peldadorContent, SharingChannel.YOUTUBE) { shareURL ->
            shareResDelegate.shareLiveJam(shareURL, SharingChannel.YOUTUBE)
        }
    }

    override fun shareContent() {
        sharingManager.createLinkForContent(sharingManager.peldadorContent, SharingChannel.YOUTUBE, Feature.REC) { shareUrl ->
            sharingManager.logSuccessEvent(EventType.SHARE_EXT_CLK, Analytics.SocialChannel.YOUTUBE)
            // The untrimmed file is always used here; this provider has no trim step.
            val videoFile = shareResDelegate.getVideoShareFile(false)
            val uri = shareResDelegate.getUriForFile(videoFile)
            val intent = buildIntent(uri) ?: return@createLinkForContent
            // The subject is added after building, because buildIntent only receives the URI and
            // not the link.
            intent.putExtra(Intent.EXTRA_SUBJECT, shareResDelegate.twitterText(shareUrl))
            sharingManager.shareEvent.post(ShareIntentParams(intent, 42405))
        }
    }

    private fun buildIntent(uri: Uri?): Intent? {
        // A null URI is rejected here, so no intent is sent without a stream.
        if (!shareResDelegate.thirdPartyPackageInstalled("com.google.android.youtube") || uri == null) {
            return null
        }
        return Intent(Intent.ACTION_SEND).apply {
            type = "video/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            setPackage("com.google.android.youtube")
        }
    }
}
