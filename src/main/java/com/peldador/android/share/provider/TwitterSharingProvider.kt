/*
 * Shares to Twitter. Live jams go through ShareResDelegate with SharingChannel.TWITTER, while
 * content first builds a link and then passes the performance, arrVersionLite and the manager to
 * TwitterShareContext to press its tweet button.
 */
package com.peldador.android.share.provider

import android.content.Context

import com.peldador.android.share.Feature
import com.peldador.android.share.ShareResDelegate
import com.peldador.android.share.SharingChannel
import com.peldador.android.share.manager.SharingManager
import com.peldador.android.share.twitter.TwitterShareContext

class TwitterSharingProvider : SharingProvider {

    private lateinit var context: Context
    private lateinit var sharingManager: SharingManager
    private lateinit var shareResDelegate: ShareResDelegate

    override fun shareLiveJam() {
        sharingManager.createLinkForLiveJam(sharingManager.peldadorContent, SharingChannel.TWITTER) {
            shareResDelegate.shareLiveJam(it, SharingChannel.TWITTER)
        }
    }

    override fun shareContent() {
        sharingManager.createLinkForContent(sharingManager.peldadorContent, SharingChannel.TWITTER, Feature.REC) {
            TwitterShareContext.create(context, sharingManager.performance, sharingManager.arrVersionLite, sharingManager).clickTweetButton()
        }
    }

    /**
     * Invitations have no Twitter path, so nothing happens.
     */
    override fun shareInvitation() {}
}
