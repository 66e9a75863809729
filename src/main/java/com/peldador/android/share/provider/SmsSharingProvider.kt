/*
 * Shares through SMS, with each flow building a link tagged SharingChannel.TEXT through
 * SharingManager. The content and invitation flows turn the link into plain text, wrap it in an
 * SMS view intent and emit it on SharingManager.shareEvent, while live jam sharing goes to
 * ShareResDelegate. The success event is logged before the intent is built, so it is recorded even
 * when no app can take the intent and nothing is sent.
 */
package com.peldador.android.share.provider

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.peldador.android.logging.Analytics
import com.peldador.android.share.EventType
import com.peldador.android.share.Feature
import com.peldador.android.share.ShareResDelegate
import com.peldador.android.share.SharingChannel
import com.peldador.android.share.manager.ShareIntentParams
import com.peldador.android.share.manager.SharingManager

class SmsSharingProvider : SharingProvider {

    private lateinit var context: Context
    private lateinit var sharingManager: SharingManager
    private lateinit var shareResDelegate: ShareResDelegate

    override fun shareLiveJam() {
        sharingManager.createLinkForLiveJam(sharingManager.peldadorContent, SharingChannel.TEXT) {
            shareResDelegate.shareLiveJam(it, SharingChannel.TEXT)
        }
    }

    override fun shareContent() {
        sharingManager.createLinkForContent(sharingManager.peldadorContent, SharingChannel.TEXT, Feature.REC) {
            sharingManager.logSuccessEvent(EventType.SHARE_EXT_CLK, Analytics.SocialChannel.SMS)
            // The intent is sent only when buildSmsIntent found a handler; otherwise the ?.let
            // drops the share without any signal.
            buildSmsIntent(shareResDelegate.plainText(it))?.let {
                sharingManager.shareEvent.send(ShareIntentParams(it, null))
            }
        }
    }

    override fun shareInvitation() {
        sharingManager.createLinkForInvitation(
            shareResDelegate.shareUrl(),
            SharingChannel.TEXT
        ) {
            sharingManager.logSuccessEvent(EventType.SHARE_EXT_CLK, Analytics.SocialChannel.SMS)
            buildSmsIntent(shareResDelegate.plainText(it))?.let {
                sharingManager.shareEvent.send(ShareIntentParams(it, null))
            }
        }
    }

    // Returns null when no activity can handle the SMS intent.
    private fun buildSmsIntent(text: String): Intent? {
        val sms = "sms:"
        val uri = Uri.parse(sms)
        val packageManager = context.packageManager
        val intent = Intent(Intent.ACTION_VIEW)
        intent.type = "text/plain"
        intent.putExtra("sms_body", text)
        intent.data = uri
        // The intent is resolved up front so that it can be pinned to a concrete component before
        // it is sent.
        val list = packageManager.queryIntentActivities(intent, 0)
        if (list.isNotEmpty()) {
            // When several apps match, the first entry returned by the package manager is chosen,
            // and the explicit component makes the intent target that app directly.
            val resolveInfo = list[0]
            val activityInfo = resolveInfo.activityInfo
            intent.component =
                ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name)
            return intent
        }
        return null
    }
}
