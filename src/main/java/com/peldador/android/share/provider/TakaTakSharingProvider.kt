/*
 * Shares a performance video to the TakaTak app. After SharingManager builds a content link, the
 * video is either sent for trimming or wrapped in an ACTION_SEND intent aimed at the TakaTak
 * package and emitted on SharingManager.shareEvent. Trimming runs as two passes keyed on
 * shareResDelegate.performanceVideoTrimmed: the first pass starts the trim activity, and a later
 * pass with the flag set shares the trimmed file. Live jams and invitations are not supported.
 */
package com.peldador.android.share.provider

import android.content.ClipData
import android.content.Intent
import android.net.Uri

import com.peldador.android.logging.Analytics
import com.peldador.android.share.EventType
import com.peldador.android.share.Feature
import com.peldador.android.share.ShareResDelegate
import com.peldador.android.share.SharingChannel
import com.peldador.android.share.manager.ShareIntentParams
import com.peldador.android.share.manager.SharingManager

class TakaTakSharingProvider : SharingProvider {

    companion object {
        private const val TAKA_TAK_PACKAGE = "com.next.innovation.takatak"
        private const val MIME_TYPE_VIDEO_MP4 = "video/mp4"
        private const val TAKATAK_MAX_VIDEO_DURATION_MILLISECOND = 15000L

        /**
         * The stream URI is set as data, clip data and EXTRA_STREAM, with read permission granted,
         * so the receiving app can open the file. The link text travels as EXTRA_TEXT.
         */
        private fun buildShareIntent(uri: Uri, videoCaption: String): Intent =
            Intent(Intent.ACTION_SEND).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                `package` = TAKA_TAK_PACKAGE
                clipData = ClipData(
                    null,
                    arrayOf(MIME_TYPE_VIDEO_MP4),
                    ClipData.Item(uri)
                )
                setDataAndType(uri, MIME_TYPE_VIDEO_MP4)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(Intent.EXTRA_STREAM, uri)
                putExtra(Intent.EXTRA_TEXT, videoCaption)
                putExtra(Intent.EXTRA_REFERRER, "from_peldador")
            }
    }

    private lateinit var sharingManager: SharingManager
    private lateinit var shareResDelegate: ShareResDelegate


    override fun shareLiveJam() {
        //no live jam sharing for takatak
    }

    override fun shareContent() {
        sharingManager.createLinkForContent(sharingManager.peldadorContent, SharingChannel.TAKATAK, Feature.REC) { link ->
            if (!shareResDelegate.performanceVideoTrimmed) {
                sharingManager.logSuccessEvent(EventType.SHARE_EXT_CLK, Analytics.SocialChannel.TAKATAK)
            }
            // Only video performances continue; a null or non-video performance ends the flow
            // after the link is made.
            sharingManager.performance?.takeIf { it.video }?.let { performance ->
                val file = shareResDelegate.getVideoShareFile(false)
                // The trim activity starts only when shouldTrimVideo reports a need against the
                // 15000 ms cap and the video is not yet trimmed. Nothing is shared on that pass.
                if (shareResDelegate.shouldTrimVideo(TAKATAK_MAX_VIDEO_DURATION_MILLISECOND) && !shareResDelegate.performanceVideoTrimmed) {
                    shareResDelegate.startVideoTrimActivity(SharingChannel.TAKATAK)
                } else {
                    val shareFile =
                        if (shareResDelegate.performanceVideoTrimmed) shareResDelegate.getVideoShareFile(
                            true
                        ) else file
                    val uri = shareResDelegate.getUriForFile(shareFile)
                    val shareIntent = buildShareIntent(uri, shareResDelegate.plainText(link))
                    sharingManager.shareEvent.send(ShareIntentParams(shareIntent, null))
                }
            }
        }
    }

    override fun shareInvitation() {}
}
