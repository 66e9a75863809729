/*
 * Shares content to Facebook by asking the SharingManager for a Facebook-specific link and acting
 * on the URL it returns. init must run before any share method, because it sets both lateinit
 * fields. Live jams go straight to the delegate. Other content becomes a link post with a fixed
 * hashtag and is posted on the manager's facebookShareEvent along with the login state.
 */
package com.peldador.android.share.provider

import android.content.Context
import android.net.Uri
import com.facebook.share.model.ShareHashtag
import com.facebook.share.model.ShareLinkContent
import com.peldador.android.logging.Analytics
import com.peldador.android.share.EventType
import com.peldador.android.share.Feature
import com.peldador.android.share.ShareResDelegate
import com.peldador.android.share.SharingChannel
import com.peldador.android.share.manager.FacebookIntentParams
import com.peldador.android.share.manager.SharingManager

class FacebookSharingProvider : SharingProvider {

    /**
     * Set only in init; reading either field earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var sharingManager: SharingManager
    private lateinit var shareResDelegate: ShareResDelegate

    override fun init(context: Context, sharingManager: SharingManager, shareResDelegate: ShareResDelegate) {
        this.sharingManager = sharingManager
        this.shareResDelegate = shareResDelegate
    }

    override fun shareLiveJam() {
        // Sharing happens inside the callback, so nothing is shared until the manager supplies the
        // URL.
        sharingManager.createLinkForLiveJam(sharingManager.peldadorContent, SharingChannel.FACEBOOK) {
                url ->
            shareResDelegate.shareLiveJam(url, SharingChannel.FACEBOOK)
        }
    }

    override fun shareContent() {
        val peldadorContent = sharingManager.peldadorContent
        sharingManager.createLinkForContent(peldadorContent, SharingChannel.FACEBOOK, Feature.REC) {
                url ->

            if (shareResDelegate.isFacebookLoggedIn) {
                // The success event is logged only when the delegate reports a Facebook login, but
                // the post below is built either way.
                sharingManager.logSuccessEvent(EventType.SHARE_EXT_CLK, Analytics.SocialChannel.FACEBOOK)
            }
            val shareHashtag = ShareHashtag.Builder()
                .setHashtag("#ExampleApp")
                .build()
            val facebookContent = ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(url))
                .setShareHashtag(shareHashtag).build()

            // The built content is not shown here; it is posted on the event for a listener to
            // handle, and the login flag is read again at this point.
            sharingManager.facebookShareEvent.post(
                FacebookIntentParams(
                    facebookContent,
                    Analytics.SocialChannel.FACEBOOK,
                    shareResDelegate.isFacebookLoggedIn
                )
            )
        }
    }

    override fun shareInvitation() {

    }

}
