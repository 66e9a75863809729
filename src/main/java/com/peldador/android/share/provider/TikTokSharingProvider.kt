/*
 * Shares a performance video to TikTok through the TikTok open SDK. Once SharingManager builds the
 * content link, the video is either sent for trimming or packed into a Share.Request and emitted,
 * together with its URI, on SharingManager.tikTokShareEvent. The performanceVideoTrimmed flag
 * decides whether the trimmed or the original file is used. Live jams and invitations do nothing.
 */
package com.peldador.android.share.provider

import com.bytedance.sdk.open.tiktok.base.MediaContent
import com.bytedance.sdk.open.tiktok.base.VideoObject
import com.bytedance.sdk.open.tiktok.share.Share
import com.peldador.android.logging.Analytics
import com.peldador.android.share.EventType
import com.peldador.android.share.Feature
import com.peldador.android.share.ShareResDelegate
import com.peldador.android.share.SharingChannel
import com.peldador.android.share.manager.SharingManager
import com.peldador.android.share.manager.TikTokShareParams

import java.util.ArrayList

class TikTokSharingProvider : SharingProvider {

    companion object {
        private const val TIKTOK_MAX_VIDEO_DURATION_MILLISECOND = 15000L
    }

    private lateinit var sharingManager: SharingManager
    private lateinit var shareResDelegate: ShareResDelegate

    override fun shareLiveJam() {
        //no live jam sharing for tiktok
    }

    override fun shareContent() {
        sharingManager.createLinkForContent(sharingManager.peldadorContent, SharingChannel.TIKTOK, Feature.REC) {
            if (!shareResDelegate.performanceVideoTrimmed) {
                sharingManager.logSuccessEvent(EventType.SHARE_EXT_CLK, Analytics.SocialChannel.TIKTOK)
            }
            // The flow continues only when SharingManager has a performance; the performance value
            // itself is not read.
            sharingManager.performance?.also {
                val file = shareResDelegate.getVideoShareFile(false)
                // The 15000 ms limit is passed to shouldTrimVideo. When trimming is needed and not
                // yet done, the trim activity starts and this pass shares nothing.
                if (shareResDelegate.shouldTrimVideo(TIKTOK_MAX_VIDEO_DURATION_MILLISECOND) && !shareResDelegate.performanceVideoTrimmed) {
                    shareResDelegate.startVideoTrimActivity(SharingChannel.TIKTOK)
                } else {
                    val shareFile =
                        if (shareResDelegate.performanceVideoTrimmed) shareResDelegate.getVideoShareFile(
                            true
                        ) else file
                    val uri = shareResDelegate.getUriForFile(shareFile)

                    // The SDK takes video paths as strings, so the content URI goes into a
                    // one-element list on VideoObject, which is wrapped in MediaContent and set on
                    // the request.
                    val assetArrayList: ArrayList<String> = ArrayList()
                    assetArrayList.add(uri.toString())
                    val videoObject = VideoObject()
                    videoObject.mVideoPaths = assetArrayList
                    val mediaContent = MediaContent()
                    mediaContent.mMediaObject = videoObject
                    val request = Share.Request()
                    request.mMediaContent = mediaContent
                    sharingManager.tikTokShareEvent.send(TikTokShareParams(request, uri))
                }
            }
        }
    }

    override fun shareInvitation() {}
}
