/*
 * Shares through the MESSAGE channel: each method first asks SharingManager to build a link for
 * the current content and continues in the callback. Live jams pass the link to the delegate.
 * Content shares log a CHAT click event and open the chat intent from the delegate, and the
 * generated URL is not used there.
 */
package com.peldador.android.share.provider

import com.peldador.android.logging.Analytics
import com.peldador.android.share.EventType
import com.peldador.android.share.Feature
import com.peldador.android.share.ShareResDelegate
import com.peldador.android.share.SharingChannel
import com.peldador.android.share.manager.SharingManager

class ChatSharingProvider : SharingProvider {

    private lateinit var sharingManager: SharingManager
    private lateinit var shareResDelegate: ShareResDelegate
    private lateinit var shareModuleType: Analytics.ShareModuleType
    override fun shareLiveJam() {
        sharingManager.createLinkForLiveJam(
            sharingManager.peldadorContent,
            SharingChannel.MESSAGE
        ) { url -> shareResDelegate.shareLiveJam(url, SharingChannel.MESSAGE)}
    }

    override fun shareContent() {
        sharingManager.createLinkForContent(
            sharingManager.peldadorContent,
            SharingChannel.MESSAGE,
            Feature.REC
        ) {
            // The event is logged only once the link callback fires, not when shareContent is
            // called.
            sharingManager.logSuccessEvent(EventType.SHARE_EXT_CLK, Analytics.SocialChannel.CHAT)
            shareResDelegate.providePeldadorChatIntent(shareModuleType)
        }
    }

    override fun shareInvitation() {

    }
}
