/*
 * Shares live jams, content and invitations through the generic system share channel. Each method
 * asks SharingManager to build a link tagged SharingChannel.MORE, then passes the finished link to
 * ShareResDelegate in the callback.
 */
package com.peldador.android.share.provider

import com.peldador.android.logging.Analytics
import com.peldador.android.share.EventType
import com.peldador.android.share.Feature
import com.peldador.android.share.ShareResDelegate
import com.peldador.android.share.SharingChannel
import com.peldador.android.share.manager.SharingManager

class NativeSharingProvider: SharingProvider {

    private lateinit var sharingManager: SharingManager
    private lateinit var shareResDelegate: ShareResDelegate

    override fun shareLiveJam() {
        sharingManager.createLinkForLiveJam(sharingManager.peldadorContent, SharingChannel.MORE) {
            shareResDelegate.shareLiveJam(it, SharingChannel.MORE)
        }
    }

    override fun shareContent() {
        // Content and invitation shares log a SHARE_EXT_CLK success with the GENERIC social
        // channel before calling nativeShare. The live jam path logs nothing here.
        sharingManager.createLinkForContent(sharingManager.peldadorContent, SharingChannel.MORE, Feature.REC) { link ->
            sharingManager.logSuccessEvent(EventType.SHARE_EXT_CLK, Analytics.SocialChannel.GENERIC)
            shareResDelegate.nativeShare(link)
        }
    }

    override fun shareInvitation() {
        sharingManager.createLinkForInvitation(shareResDelegate.shareUrl(), SharingChannel.MORE) { link ->
            sharingManager.logSuccessEvent(EventType.SHARE_EXT_CLK, Analytics.SocialChannel.GENERIC)
            shareResDelegate.nativeShare(link)
        }
    }
}
