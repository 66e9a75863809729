/*
 * Hands a video or an image to the Instagram app through an ACTION_SEND intent. shareContent
 * requests a link and logs two click events. It then shares either the performance video, copying
 * the title to the clipboard, or the lyric share file as an image. The file becomes a FileProvider
 * content URI and is posted as ShareIntentParams on shareEvent. If Instagram is not installed, no
 * intent is built and nothing is posted. Live jam sharing hands its link to shareResDelegate.
 */
package com.peldador.android.share.provider

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.peldador.android.logging.Analytics
import com.peldador.android.share.EventType
import com.peldador.android.share.Feature
import com.peldador.android.share.ShareResDelegate
import com.peldador.android.share.SharingChannel
import com.peldador.android.share.manager.ShareIntentParams
import com.peldador.android.share.manager.SharingManager

class InstagramSharingProvider(
    private val sharingManager: SharingManager,
    private val shareResDelegate: ShareResDelegate,
    private val context: Context,
    private val clipboardManager: ClipboardManager
) : SharingProvider {

    override fun shareLiveJam() {
        sharingManager.createLinkForLiveJam(sharingManager.peldadorContent, SharingChannel.INSTAGRAM) { url ->
            shareResDelegate.shareLiveJam(url, SharingChannel.INSTAGRAM)
        }
    }

    override fun shareInvitation() {
        // no-op
    }

    override fun shareContent() {
        // The callback ignores the created link; only the file and, for video, the title reach
        // Instagram.
        sharingManager.createLinkForContent(
            sharingManager.peldadorContent, SharingChannel.YOUTUBE, Feature.REC
        ) {
            sharingManager.logSuccessEvent(
                EventType.SHARE_V2_EXT_CLK,
                Analytics.SocialChannel.INSTAGRAM,
            )
            sharingManager.logSuccessEvent(EventType.SHARE_EXT_CLK, Analytics.SocialChannel.INSTAGRAM)
            val intent: Intent?
            val performance = sharingManager.performance
            // A null performance or a non-video one falls through to the lyric image branch.
            if (performance != null && performance.video) {
                // The intent carries only the file stream and no text, so the title is offered
                // through the clipboard instead.
                copyToClipboard(performance.title)
                val uri = FileProvider.getUriForFile(
                    context,
                    context.packageName + ".provider",
                    shareResDelegate.getVideoShareFile(false)
                )
                intent = createInstagramIntent(uri, "video/*")
            } else {
                intent = createInstagramIntent(
                    FileProvider.getUriForFile(
                        context,
                    context.packageName + ".provider",
                    shareResDelegate.getLyricVideoShareFile()
                ), "image/*")
            }
            // Null means Instagram is missing or the URI is null; in that case the share silently
            // does nothing.
            if (intent != null) {
                sharingManager.shareEvent.post(ShareIntentParams(intent, 42405))
            }
        }
    }

    private fun copyToClipboard(message: String) {
        // When sharing video, copy the message to the clipboard.
        val clipboard = clipboardManager
        val clip = ClipData.newPlainText("InstagramSharingProvider", message)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * Returns null when the Instagram package is not installed or the URI is null. Otherwise it
     * builds an ACTION_SEND intent with the URI as EXTRA_STREAM and the given MIME type.
     */
    private fun createInstagramIntent(uri: Uri?, type: String): Intent? {
        // create Intent
        if (!shareResDelegate.thirdPartyPackageInstalled("com.instagram.android") || uri == null) {
            // app not installed
            return null
        }
        val shareIntent = Intent(Intent.ACTION_SEND)
        // set MimeType
        shareIntent.type = type
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        // Setting the package makes the send resolve only to Instagram rather than to any app that
        // accepts the type.
        shareIntent.setPackage("com.instagram.android")
        return shareIntent
    }

    companion object {

    }
}
