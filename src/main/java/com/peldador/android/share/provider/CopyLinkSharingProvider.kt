/*
 * Copies share links to the system clipboard and confirms with a toast. Content and invitation
 * shares each build a COPY_LINK link through SharingManager, log a COPY_LINK click event, put a
 * plain-text clip on the clipboard and show the delegate's copy message. Live-jam shares hand the
 * link to the delegate instead.
 */
package com.peldador.android.share.provider

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.peldador.android.logging.Analytics
import com.peldador.android.share.EventType
import com.peldador.android.share.Feature
import com.peldador.android.share.ShareResDelegate
import com.peldador.android.share.SharingChannel
import com.peldador.android.share.manager.SharingManager
import com.peldador.android.utils.Toaster

class CopyLinkSharingProvider : SharingProvider {

    private lateinit var sharingManager: SharingManager
    private lateinit var shareResDelegate: ShareResDelegate
    private lateinit var context: Context
    /**
     * lateinit: reading it before assignment throws UninitializedPropertyAccessException, so it
     * must be set before either copy path runs.
     */
    private lateinit var clipboardManager: ClipboardManager

    override fun shareLiveJam() {
        sharingManager.createLinkForLiveJam(
            sharingManager.peldadorContent,
            SharingChannel.COPY_LINK
        ) {url -> shareResDelegate.shareLiveJam(url, SharingChannel.COPY_LINK)}
    }

    override fun shareContent() {
        sharingManager.createLinkForContent(
            sharingManager.peldadorContent,
            SharingChannel.COPY_LINK,
            Feature.REC
        ) { url ->
            sharingManager.logSuccessEvent(EventType.SHARE_EXT_CLK, Analytics.SocialChannel.COPY_LINK)

            // The clip label is the content title, and the clipped text is the bare URL.
            val clipData = ClipData.newPlainText(sharingManager.peldadorContent.title, url)
            clipboardManager.setPrimaryClip(clipData)

            Toaster.show(context, context.getString(shareResDelegate.shareCopyMessage))
        }

    }

    override fun shareInvitation() {
        sharingManager.createLinkForInvitation(
            shareResDelegate.shareUrl(),
            SharingChannel.COPY_LINK
        ) {url ->
            sharingManager.logSuccessEvent(EventType.SHARE_EXT_CLK, Analytics.SocialChannel.COPY_LINK)

            // Unlike content shares, invitations copy the delegate's plain text built from the
            // URL, with the email subject as the clip label.
            val clipData = ClipData.newPlainText(shareResDelegate.emailSubject(url), shareResDelegate.plainText(url))
            clipboardManager.setPrimaryClip(clipData)

            Toaster.show(context, context.getString(shareResDelegate.shareCopyMessage))
        }

    }
}
