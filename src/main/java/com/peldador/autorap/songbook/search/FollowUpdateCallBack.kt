/*
 * Listens for the result of a follow toggle on one account and, once the toggle succeeds, records
 * a follow or unfollow analytics event keyed by that account's id; serverConflict is ignored.
 */
package com.peldador.autorap.songbook.search

import com.peldador.android.logging.Analytics
import com.peldador.android.network.managers.FollowManager
import com.peldador.android.network.models.AccountIcon

internal class FollowUpdateCallBack(private val icon: AccountIcon) :
    FollowManager.ToggleFollowStateListener {

    override fun onFollowStateChanged(
        succeeded: Boolean,
        nowFollowing: Boolean,
        serverConflict: Boolean
    ) {
        // The event type depends only on nowFollowing; a failed toggle logs nothing.
        if (succeeded) Analytics.logFollow(
            if (nowFollowing) Analytics.FollowType.FOLLOW else Analytics.FollowType.UNFOLLOW,
            icon.accountId
        )
    }
}
