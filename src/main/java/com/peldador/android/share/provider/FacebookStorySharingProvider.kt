/*
 * Builds a Facebook Story share for the current content: it requests a share link for
 * FACEBOOK_STORY, assembles background and sticker media in the link callback, and posts a
 * FacebookIntentParams on sharingManager.facebookShareEvent. For a video performance it may
 * instead start the trim activity and return without posting. The flag
 * shareResDelegate.performanceVideoTrimmed then decides whether the trimmed file is used and
 * whether click logging is skipped. Live jam and invitation sharing do nothing here.
 */
package com.peldador.android.share.provider

import android.content.Context
import androidx.core.content.FileProvider
import com.facebook.share.model.ShareMedia
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.ShareStoryContent
import com.facebook.share.model.ShareVideo
import com.peldador.android.logging.Analytics
import com.peldador.android.share.EventType
import com.peldador.android.share.Feature
import com.peldador.android.share.ShareResDelegate
import com.peldador.android.share.SharingChannel
import com.peldador.android.share.manager.FacebookIntentParams
import com.peldador.android.share.manager.SharingManager
import java.io.File
import java.util.concurrent.TimeUnit

class FacebookStorySharingProvider(
    private val sharingManager: SharingManager,
    private val shareResDelegate: ShareResDelegate,
    private val context: Context
) : SharingProvider {

    override fun shareLiveJam() {
        // no-op
    }

    override fun shareInvitation() {
        // no-op
    }

    override fun shareContent() {
        sharingManager.createLinkForContent(
            sharingManager.peldadorContent,
            SharingChannel.FACEBOOK_STORY,
            Feature.REC
        ) { url ->
            if (!shareResDelegate.performanceVideoTrimmed) {
                // The two click events are logged only while performanceVideoTrimmed is false, so
                // a pass that uses the trimmed video records nothing.
                sharingManager.logSuccessEvent(
                    EventType.SHARE_V2_EXT_CLK,
                    Analytics.SocialChannel.FACEBOOK_STORY,
                )
                sharingManager.logSuccessEvent(
                    EventType.SHARE_EXT_CLK,
                    Analytics.SocialChannel.FACEBOOK_STORY,
                )
            }
            // Both start null: the video branch sets the background and possibly the sticker, and
            // the other branch sets only the sticker.
            var backgroundMedia: ShareMedia<*, *>? = null
            var stickerMedia: SharePhoto? = null
            // Comparing with true sends a null performance, as well as a non-video one, into the
            // lyric-sticker branch.
            if (sharingManager.performance?.video == true) {
                val performanceVideoFile = shareResDelegate.getVideoShareFile(false)
                // With the 20-second timeout (20000 ms), a trim is started when shouldTrimVideo
                // says so and no trimmed file exists yet; returning here means this call posts no
                // share event.
                if (shareResDelegate.shouldTrimVideo(timeoutMillis) &&
                    !shareResDelegate.performanceVideoTrimmed) {
                    // Need to wait to trim this video first.
                    shareResDelegate.startVideoTrimActivity(SharingChannel.FACEBOOK_STORY)
                    return@createLinkForContent
                }
                // Once trimming is done the trimmed file replaces the untrimmed one fetched just
                // above.
                val file = if (shareResDelegate.performanceVideoTrimmed) {
                    shareResDelegate.getVideoShareFile(true)
                } else {
                    performanceVideoFile
                }
                // The authority packageName + ".provider" must match a FileProvider declared for
                // the app that covers this file, otherwise getUriForFile throws
                // IllegalArgumentException.
                val videoUri = FileProvider.getUriForFile(
                    context,
                    context.packageName + ".provider",
                    file
                )
                backgroundMedia = ShareVideo.Builder()
                    .setLocalUrl(videoUri)
                    .build()

                // Path to the sticker
                val stickerFilePath = shareResDelegate.stickerFilePath
                // Without a sticker path the video story goes out with no sticker.
                if (stickerFilePath != null) {
                    val stickerUri = FileProvider.getUriForFile(
                        context,
                        context.packageName + ".provider",
                        File(stickerFilePath)
                    )
                    stickerMedia = SharePhoto.Builder()
                        .setImageUrl(stickerUri)
                        .build()
                }
            } else {
                // No video: the lyric share file is used as the sticker.
                val audioStickerFile = shareResDelegate.getLyricVideoShareFile()
                val audioStickerUri = FileProvider.getUriForFile(
                    context,
                    context.packageName + ".provider",
                    audioStickerFile
                )
                stickerMedia = SharePhoto.Builder()
                    .setImageUrl(audioStickerUri)
                    .build()
            }

            // These two hex colors form the background color list; in the non-video case no
            // background asset is set, so they are the whole background.
            val colors = listOf("#564CF2", "#E322DE")
            // The sticker is passed only when it exists and has an image URL, so a missing sticker
            // is left out rather than sent empty.
            val content = ShareStoryContent.Builder()
                .setBackgroundAsset(backgroundMedia)
                .setAttributionLink(url)
                .setStickerAsset(if (stickerMedia?.imageUrl != null) stickerMedia else null)
                .setBackgroundColorList(colors)
                .build()

            sharingManager.facebookShareEvent.post(
                FacebookIntentParams(
                    content,
                    Analytics.SocialChannel.FACEBOOK_STORY,
                    shareResDelegate.isFacebookLoggedIn
                )
            )
        }
    }

    companion object {
        /**
         * Twenty seconds converted to milliseconds, 20000, handed to shouldTrimVideo.
         */
        private val timeoutMillis =
            TimeUnit.SECONDS.toMillis(20)
    }
}
