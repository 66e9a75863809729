/*
 * Shares to Snapchat by building links with SharingChannel.SNAPCHAT and handing them to
 * ShareResDelegate. Content links are passed along with the current peldadorContent.
 */
package com.peldador.android.share.provider

import com.peldador.android.share.Feature
import com.peldador.android.share.ShareResDelegate
import com.peldador.android.share.SharingChannel
import com.peldador.android.share.manager.SharingManager

class SnapchatSharingProvider : SharingProvider {

    private lateinit var sharingManager: SharingManager
    private lateinit var shareResDelegate: ShareResDelegate

    override fun shareLiveJam() {
        sharingManager.createLinkForLiveJam(sharingManager.peldadorContent, SharingChannel.SNAPCHAT) {
            shareResDelegate.shareLiveJam(it, SharingChannel.SNAPCHAT)
        }
    }

    override fun shareContent() {
        sharingManager.createLinkForContent(sharingManager.peldadorContent, SharingChannel.SNAPCHAT, Feature.REC) {
            shareResDelegate.provideSnapchatSharing(it, sharingManager.peldadorContent)
        }
    }

    /**
     * Invitations have no Snapchat path, so this method creates no link and logs nothing.
     */
    override fun shareInvitation() {
        //No SC Invitation flow
    }
}
