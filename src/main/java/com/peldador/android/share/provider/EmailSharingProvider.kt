/*
 * Shares content and invitations by email through a send intent aimed at one chosen email app,
 * posted on SharingManager's shareEvent with no result code. Content shares build two links in
 * sequence, first the invitation link from the delegate's share URL and then the content link, so
 * the body can hold both. Invitations pass null in place of the second link. If no suitable email
 * app resolves, nothing is posted. Live-jam shares pass their link to the delegate.
 */
package com.peldador.android.share.provider

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.text.Html
import com.peldador.android.logging.Analytics
import com.peldador.android.share.EventType
import com.peldador.android.share.Feature
import com.peldador.android.share.ShareResDelegate
import com.peldador.android.share.SharingChannel
import com.peldador.android.share.manager.ShareIntentParams
import com.peldador.android.share.manager.SharingManager

class EmailSharingProvider : SharingProvider {

    private lateinit var sharingManager: SharingManager
    private lateinit var shareResDelegate: ShareResDelegate
    private lateinit var context: Context

    override fun shareLiveJam() {
        sharingManager.createLinkForLiveJam(sharingManager.peldadorContent, SharingChannel.EMAIL) {
                url ->
            shareResDelegate.shareLiveJam(url, SharingChannel.EMAIL)
        }
    }

    override fun shareContent() {
        val shareUrl = shareResDelegate.shareUrl()
        sharingManager.createLinkForInvitation(shareUrl, SharingChannel.EMAIL) {
                // The content link is requested only inside the invitation callback, so both URLs
                // are available when the body is built.
                userProfileUrl ->
            sharingManager.createLinkForContent(sharingManager.peldadorContent, SharingChannel.EMAIL, Feature.REC) {
                url ->
                sharingManager.logSuccessEvent(EventType.SHARE_EXT_CLK, Analytics.SocialChannel.EMAIL)
                val emailSubject = shareResDelegate.emailSubject(url)
                val emailBody = shareResDelegate.emailBody(url, userProfileUrl)
                val email = createEmailIntent(emailSubject, emailBody)

                email?.let {sharingManager.shareEvent.post(ShareIntentParams(email, null))}
            }
        }
    }

    override fun shareInvitation() {
        sharingManager.createLinkForInvitation(shareResDelegate.shareUrl(), SharingChannel.EMAIL) {
            url ->
            sharingManager.logSuccessEvent(EventType.SHARE_EXT_CLK, Analytics.SocialChannel.EMAIL)
            val emailSubject = shareResDelegate.emailSubject(url)
            val emailBody = shareResDelegate.emailBody(url, null)
            val email = createEmailIntent(emailSubject, emailBody)

            email?.let {sharingManager.shareEvent.post(ShareIntentParams(email, null))}
        }
    }

    // Targets the default (or best matching) app that handles both mailto links and message/rfc822 sends.
    private fun createEmailIntent(subject: String, body: String) : Intent? {
        // First collects the package names of apps that answer a mailto SENDTO, then uses that set
        // to filter the apps that resolve the rfc822 send intent.
        val pm = context.packageManager
        val matchEmailApps = Intent(Intent.ACTION_SENDTO)
        matchEmailApps.data = Uri.parse("mailto:test@mail.example")

        val emailApps = pm.queryIntentActivities(matchEmailApps, 0)
        val emailAppPackageNames = HashSet<String>(emailApps.size)
        for (emailApp in emailApps) {
            emailAppPackageNames.add(emailApp.activityInfo.packageName)
        }

        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "message/rfc822"
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        // The body is treated as HTML and converted to styled text before it is attached.
        emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(body))

        val resolveInfos = pm.queryIntentActivities(emailIntent, 0)
        if (resolveInfos.isNotEmpty()) {
            var result: ResolveInfo? = null
            for (info in resolveInfos) {
                // Only apps that handle both intents qualify. A qualifying default activity wins
                // at once. Otherwise the highest match value wins, and on a tie the earlier entry
                // stays because the comparison is strict. For example, two candidates with match 1
                // and then 2, neither of them default, give the second.
                if (emailAppPackageNames.contains(info.activityInfo.packageName)) {
                    if (info.isDefault) {
                        result = info
                        break
                    }
                    if (result == null || info.match > result.match) {
                        result = info
                    }
                }
            }

            if (result != null) {
                emailIntent.component =
                    ComponentName(result.activityInfo.applicationInfo.packageName, result.activityInfo.name)
                return emailIntent
            }
        }

        // Reached when nothing resolves or no resolver is also a mailto handler; callers then post
        // nothing.
        return null
    }

}
