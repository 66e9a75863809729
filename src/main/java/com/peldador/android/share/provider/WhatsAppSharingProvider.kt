/*
 * Sends shared content to WhatsApp. Each public method first asks the sharing manager to build a
 * link for the WHATSAPP channel and does the rest in that link callback. For a live jam it hands
 * the link to the resource delegate. For content or an invitation it logs a click event and posts
 * a plain-text send intent on the manager's share event. createWhatsAppIntent is the shared intent
 * builder. Both lateinit fields must be set before any method runs, or Kotlin throws on first
 * access.
 */
package com.peldador.android.share.provider

import android.content.Intent
import com.peldador.android.logging.Analytics
import com.peldador.android.logging.Log
import com.peldador.android.share.EventType
import com.peldador.android.share.Feature
import com.peldador.android.share.ShareResDelegate
import com.peldador.android.share.SharingChannel
import com.peldador.android.share.manager.ShareIntentParams
import com.peldador.android.share.manager.SharingManager

class WhatsAppSharingProvider : SharingProvider {

    companion object

    private lateinit var sharingManager: SharingManager
    private lateinit var shareResDelegate: ShareResDelegate

    override fun shareLiveJam() {
        // The link goes straight to the delegate with the WHATSAPP channel, and no click event is
        // logged here, unlike the other two methods.
        sharingManager.createLinkForLiveJam(sharingManager.peldadorContent, SharingChannel.WHATSAPP) { shareURL ->
            shareResDelegate.shareLiveJam(shareURL, SharingChannel.WHATSAPP)
        }
    }

    override fun shareContent() {
        sharingManager.createLinkForContent(sharingManager.peldadorContent, SharingChannel.WHATSAPP, Feature.REC) { shareUrl ->
            sharingManager.logSuccessEvent(EventType.SHARE_EXT_CLK, Analytics.SocialChannel.WHATSAPP)
            // The click event is logged before the intent is built.
            sharingManager.shareEvent.post(ShareIntentParams(createWhatsAppIntent(shareResDelegate.plainText(shareUrl))!!, 9428))
        }
    }

    override fun shareInvitation() {
        sharingManager.createLinkForInvitation(shareResDelegate.shareUrl(), SharingChannel.WHATSAPP) { shareUrl ->
            sharingManager.logSuccessEvent(EventType.SHARE_EXT_CLK, Analytics.SocialChannel.WHATSAPP)
            // The intent is null when WhatsApp is not installed, and then the callback returns
            // without posting, though the click has already been logged.
            val intent = createWhatsAppIntent(shareResDelegate.plainText(shareUrl)) ?: return@createLinkForInvitation
            sharingManager.shareEvent.post(ShareIntentParams(intent, null))
        }
    }

    /**
     * The intent starts null and is only assigned inside the installed branch, so a missing app
     * yields null.
     */
    private fun createWhatsAppIntent(text: String): Intent? {
        var intent: Intent? = null

        // Setting the package sends the intent to WhatsApp alone rather than to a chooser.
        if (shareResDelegate.thirdPartyPackageInstalled("com.whatsapp")) {
            try {
                intent = Intent(Intent.ACTION_SEND)
                intent.setPackage("com.whatsapp")
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, text)
            } catch (e: Exception) {
                Log.e("WhatsAppSharingProvider", "There was an error building WhatsApp intent")
                e.printStackTrace()
            }
        }

        return intent
    }
}
