/*
 * Shares a media file to WhatsApp Status. shareContent builds a link and then picks a file: the
 * performance video when there is one, else the lyric video file. The delegate turns that file
 * into a URI, and a send intent with a read grant is posted on the manager's share event. The
 * delegate's performanceVideoTrimmed flag links two calls. If the video needs trimming and the
 * flag is false, the trim activity starts and nothing is posted. A later call with the flag set
 * shares the trimmed file and clears the flag. Live jam and invitation sharing do nothing.
 */
package com.peldador.android.share.provider

import android.content.Intent
import android.net.Uri
import com.peldador.android.logging.Analytics
import com.peldador.android.logging.Log
import com.peldador.android.share.EventType
import com.peldador.android.share.Feature
import com.peldador.android.share.ShareResDelegate
import com.peldador.android.share.SharingChannel
import com.peldador.android.share.manager.ShareIntentParams
import com.peldador.android.share.manager.SharingManager
import java.util.concurrent.TimeUnit

class WhatsappStatusSharingProvider : SharingProvider {

    private lateinit var sharingManager: SharingManager
    private lateinit var shareResDelegate: ShareResDelegate

    companion object {
        /**
         * This is 30 seconds, or 30,000 ms, and it is passed to shouldTrimVideo.
         */
        private var trimTimeoutMillis = TimeUnit.SECONDS.toMillis(30)
    }

    override fun shareLiveJam() {
        //Not implemented
    }

    override fun shareContent() {
        sharingManager.createLinkForContent(sharingManager.peldadorContent, SharingChannel.WHATSAPP_STATUS, Feature.REC) { shareURL ->
            if (!shareResDelegate.performanceVideoTrimmed) {
                sharingManager.logSuccessEvent(EventType.SHARE_EXT_CLK, Analytics.SocialChannel.WHATSAPP_STATUS)
            }
            // A null performance makes isVideo false, so the lyric video branch runs.
            val isVideo = sharingManager.performance != null && sharingManager.performance!!.video
            val uri: Uri?
            if (isVideo) {
                val videoFile = shareResDelegate.getVideoShareFile(false)
                // For example, if trimming is needed and the flag is false, the trim activity
                // starts and the callback returns. On the next call the flag is true, so the else
                // branch runs.
                if (shareResDelegate.shouldTrimVideo(trimTimeoutMillis) && !shareResDelegate.performanceVideoTrimmed) {
                    shareResDelegate.startVideoTrimActivity(SharingChannel.WHATSAPP_STATUS)
                    return@createLinkForContent
                } else {
                    // The flag selects the trimmed file (true) or the untrimmed one (false). It is
                    // then cleared, so the next share starts from the untrimmed path.
                    uri = shareResDelegate.getUriForFile(if (shareResDelegate.performanceVideoTrimmed) shareResDelegate.getVideoShareFile(true) else videoFile)
                    shareResDelegate.performanceVideoTrimmed = false
                }
            } else {
                uri = shareResDelegate.getUriForFile(shareResDelegate.getLyricVideoShareFile())
            }
            // Null here means WhatsApp is not installed, and then no intent is posted.
            val intent = createStatusIntent(uri, isVideo) ?: return@createLinkForContent
            sharingManager.shareEvent.post(ShareIntentParams(intent, 9429))
        }
    }

    private fun createStatusIntent(uri: Uri?, isVideo: Boolean): Intent? {
        var intent: Intent? = null
        if (shareResDelegate.thirdPartyPackageInstalled("com.whatsapp")) {

            try {
                intent = Intent(Intent.ACTION_SEND)
                intent.setPackage("com.whatsapp")
                intent.type = if (isVideo) "video/*" else "image/*"
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                // This grant lets WhatsApp read the content URI that it receives as EXTRA_STREAM.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } catch (e: Exception) {
                Log.e("WhatsappStatusSharingProvider", "There was an error building WhatsApp intent")
                e.printStackTrace()
            }
        }
        return intent
    }

    override fun shareInvitation() {
        //Not implemented
    }
}
