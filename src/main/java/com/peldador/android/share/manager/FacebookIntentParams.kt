/*
 * Payload for facebookShareEvent: the Facebook share content, the social channel and whether the
 * user is logged in. The fields are private, so within this class only hashing, equality and
 * toString read them.
 */
package com.peldador.android.share.manager

import com.facebook.share.model.ShareContent
import com.peldador.android.logging.Analytics

class FacebookIntentParams(
    private val content: ShareContent<*, *>,
    private val shareChannel: Analytics.SocialChannel,
    private val isLoggedIn: Boolean
) {

    /**
     * Follows the 31-multiplier pattern; logged in adds 1, logged out adds 0.
     */
    override fun hashCode(): Int {
        var result = content.hashCode()
        result = 31 * result + shareChannel.hashCode()
        result = 31 * result + if (isLoggedIn) 1 else 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FacebookIntentParams) return false

        // Content equality is whatever the share content type defines.
        if (content != other.content) return false
        if (shareChannel != other.shareChannel) return false
        if (isLoggedIn != other.isLoggedIn) return false

        return true
    }

    override fun toString(): String {
        return "FacebookIntentParams(content=$content, shareChannel=$shareChannel, isLoggedIn=$isLoggedIn)"
    }
}
