/*
 * Shares to Twitter. Each action first asks the resource delegate whether Twitter is logged in,
 * and does nothing if it is not. Otherwise it asks the sharing manager to build a link for the
 * current content, and that link arrives in a callback. For live jams the link goes back to the
 * delegate. For content, the callback logs a share event and builds a Twitter share context, whose
 * tweet button is then clicked in code.
 */
package com.peldador.android.share.provider

import android.content.Context
import com.peldador.android.logging.Analytics
import com.peldador.android.share.EventType
import com.peldador.android.share.Feature
import com.peldador.android.share.ShareResDelegate
import com.peldador.android.share.SharingChannel
import com.peldador.android.share.manager.SharingManager
import com.peldador.android.share.twitter.TwitterShareContext

class TwiteerSharingProvider(shareResDelegate: ShareResDelegate,
                       sharingManager: SharingManager,
                       context: Context) : SharingProvider {

    private var shareResDelegate: ShareResDelegate = shareResDelegate
    private var sharingManager: SharingManager = sharingManager
    private var context : Context = context

    override fun shareInvitation() {
    }

    override fun shareLiveJam() {
        if(isTwitterLoggedIn()) {
            sharingManager.createLinkForLiveJam(sharingManager.getPeldadorContent(), SharingChannel.EMAIL, {
                shareResDelegate.shareLiveJam(it, SharingChannel.TWITTER)
            })
        }
    }

    override fun shareContent() {
        if(isTwitterLoggedIn()) {
            sharingManager.createLinkForContent(
                sharingManager.getPeldadorContent(),
                SharingChannel.TWITTER,
                Feature.REC,
                {
                    sharingManager.logShareEvent(EventType.SHARE_V2_EXT_CLK, Analytics.SocialChannel.TWITTER)
                    // The callback does not use the link it receives. The share context is built
                    // only after link creation calls back, so it is built fresh for each share.
                    val automaton = TwitterShareContext.create(
                        context,
                        sharingManager.getPerformance(),
                        sharingManager.getArrVersionLite(),
                        sharingManager
                    )

                    automaton.clickTweetButton()
                })
        }

    }

    /**
     * Both share actions use this check, so nothing is built or logged while logged out.
     */
    private fun isTwitterLoggedIn() : Boolean {
        return shareResDelegate.isTwitterLoggedIn()
    }

}
