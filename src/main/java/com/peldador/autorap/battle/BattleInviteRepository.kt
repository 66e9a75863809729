/*
 * Collects battle opponents for the current user from three server requests: their recent battle
 * performances, their followees and their invites. All results go into one set sorted by handle,
 * and a snapshot of that set is then posted through LiveData. A barrier counting to three
 * publishes the snapshot and runs the caller's callback once each request has answered, whether it
 * succeeded or failed. Every load stores a new barrier, so callbacks from an older load see a
 * different barrier and return without touching the set. The companion sends battle invites and
 * reports only whether the server answered ok.
 */
package com.peldador.autorap.battle

import androidx.lifecycle.MutableLiveData
import com.peldador.android.logging.Analytics
import com.peldador.android.logging.Log
import com.peldador.android.network.core.MagicNetwork
import com.peldador.android.network.core.NetworkResponse
import com.peldador.android.network.core.NetworkResponseCallback
import com.peldador.android.network.managers.FollowManager
import com.peldador.android.network.managers.InviteManager
import com.peldador.android.network.managers.PerformanceManager
import com.peldador.android.network.managers.UserManager
import com.peldador.android.network.models.AccountIcon
import com.peldador.android.utils.SimpleBarrier
import java.util.TreeSet

class BattleInviteRepository {

    // all opponents visible in the UI, sorted by handle
    private val battleOpponents = TreeSet<AccountIcon> { item1, item2 ->
        when {
            // The TreeSet treats a compare result of 0 as the same element, so an icon is not
            // added when one with an equal handle is already held. For example, a followee who is
            // also an active battle partner shows up once.
            item1.handle != null && item2.handle != null -> item1.handle.compareTo(item2.handle)
            item1.handle == null || item2.handle == null -> 0
            else -> -1
        }
    }
    /**
     * This is compared by reference in each callback to tell the latest load from earlier ones.
     */
    private var barrier: SimpleBarrier? = null

    val opponents = MutableLiveData<MutableList<AccountIcon>>()

    fun loadOpponents(onComplete: Runnable) {
        val accountId = UserManager.getInstance().accountId
        // Completes once performances, followees and invites have all been fetched
        val loadBarrier = SimpleBarrier(3, Runnable {
            // Copying into a new ArrayList gives observers a list that stays the same when the
            // next load clears battleOpponents.
            opponents.value = ArrayList(battleOpponents)
            onComplete.run()
        })
        barrier = loadBarrier
        // The set is cleared before any request is sent, so results from a previous load are not
        // carried over.
        battleOpponents.clear()

        // Opponents from current active battles
        PerformanceManager.getInstance().getPerformancesByPerformer(accountId, MagicNetwork.currentApp(), null, null, 0, 25, object : PerformanceManager.PerformancesByPerformerResponseCallback {
            override fun handleResponse(response: PerformanceManager.PerformancesByPerformerResponse) {
                // Responses from an earlier load are ignored
                if (barrier !== loadBarrier) return
                // workerDone runs on both branches, so a failed request still counts toward the
                // barrier's three and the load still completes.
                if (response.ok()) {
                    for (ap in response.mPerformances) {
                        val shortTermRenderedUrl = ap.shortTermRenderedUrl
                        // A performance counts only if it has a non-empty rendered URL, a BATTLE
                        // ensemble type and at least one recent track. The current user's own
                        // tracks are skipped.
                        if (shortTermRenderedUrl != null) {
                            // Include only battle performances
                            if (!shortTermRenderedUrl.isEmpty() && Analytics.Ensemble.BATTLE.value == ap.ensembleType &&
                                    ap.recentTracks.size > 0) {
                                for (t in ap.recentTracks) {
                                    if (!t.accountIcon.isCurrentUser()) {
                                        battleOpponents.add(t.accountIcon)
                                    }
                                }
                            }
                        }
                    }
                    Log.d(TAG, "Crew size after fetching current active battles: " + battleOpponents.size)
                    loadBarrier.workerDone()
                } else {
                    Log.e(TAG, "getPerformancesByPerformer did not return a successful response:" + response.mResponse.status)
                    loadBarrier.workerDone()
                }
            }
        })

        // Followees
        FollowManager.fetchFollowees(object : FollowManager.FolloweesResponseCallback {
            override fun handleResponse(response: FollowManager.FolloweesResponse) {
                // Responses from an earlier load are ignored
                if (barrier !== loadBarrier) return
                // A null or empty followee list adds nothing, but the worker is still marked done.
                if (response.mFollowees != null && response.mFollowees.size > 0) {
                    battleOpponents.addAll(response.mFollowees)
                }
                Log.d(TAG, "Crew size after fetching followees: " + battleOpponents.size.toString())
                loadBarrier.workerDone()
            }
        })

        // Opponents from invites
        InviteManager.getInstance().listInvites(0, 25, object : InviteManager.ListInvitesResponseCallback {
            override fun handleResponse(response: InviteManager.ListInvitesResponse) {
                // Responses from an earlier load are ignored
                if (barrier !== loadBarrier) return
                if (response.ok()) {
                    for (i in response.mInvites) {
                        // Only invites whose performance has a non-empty rendered URL add that
                        // performance's account icon.
                        if (i.performance.shortTermRenderedUrl != null && !i.performance.shortTermRenderedUrl.isEmpty()) {
                            battleOpponents.add(i.performance.accountIcon)
                        }
                    }
                }
                loadBarrier.workerDone()
            }
        })
    }

    companion object {
        private val TAG = BattleInviteRepository::class.java.simpleName

        /**
         * Call Server to 'Invite' the given accountIds to the given performance to the battle
         *
         * @param performanceKey performance to invite to
         * @param accountIds users to invite
         */
        @JvmStatic
        fun inviteToBattle(performanceKey: String, accountIds: Collection<Long>, inviteSent: InviteSent) {
            InviteManager.getInstance().sendInvites(performanceKey, accountIds, object : NetworkResponseCallback {
                override fun handleResponse(response: NetworkResponse) {
                    // Only response.ok() is passed on, so the caller learns success or failure and
                    // nothing else.
                    inviteSent.onFinish(response.ok())
                }
            })
        }
    }
}
