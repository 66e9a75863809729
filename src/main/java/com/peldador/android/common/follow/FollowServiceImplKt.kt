/*
 * Wraps FollowManager behind a FollowService: the private factory's object switches fetches and
 * toggles onto the dispatcher from getMagic(Dispatchers.a) and returns Either results. Fetched
 * account ids go to updateFollowCache first, then each AccountIcon is paired with a FollowStatus
 * read through isFollowingUser.
 */
package com.peldador.android.common.follow

import android.util.Log
import com.peldador.android.common.getMagic
import com.peldador.android.common.toTry
import com.peldador.android.network.managers.FollowManager
import com.peldador.android.network.models.AccountIcon
import com.peldador.core.data.Either
import com.peldador.core.data.Err
import com.peldador.core.data.asFailure
import com.peldador.core.data.asSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

private fun getFollowService(): FollowService =
    object : FollowService {

        // Synchronous, with no dispatcher switch, so it runs on the caller's thread.
        override fun isFollowingUser(accountId: Long): Boolean {
            return FollowManager.getInstance().isFollowing(accountId)
        }

        override suspend fun getFollowers(accountId: Long): Either<Err, FollowData> {
            return withContext(getMagic(Dispatchers.a)) {
                FollowManager.getInstance().fetchFollowers(accountId).toTry { followersResponse ->
                    updateFollowCache(followersResponse.mFollowers.map { it.accountId })
                    // Conversion runs after updateFollowCache, so the per-icon isFollowingUser
                    // lookups happen after refreshFollowing has received these ids.
                    followersResponse.toFollowersData()
                }
            }
        }

        override suspend fun getFollowing(accountId: Long): Either<Err, FollowData> {
            return withContext(getMagic(Dispatchers.a)) {
                FollowManager.getInstance().fetchFollowees(accountId).toTry { followingResponse ->
                    updateFollowCache(followingResponse.mFollowees.map { it.accountId })
                    // Same order as getFollowers: cache update, then conversion.
                    followingResponse.toFolloweesData()
                }
            }
        }

        override suspend fun refreshFollowCache(accountIds: List<Long>) {
            withContext(getMagic(Dispatchers.a)) {
                // Refresh failures are caught and logged inside updateFollowCache rather than
                // reported here.
                updateFollowCache(accountIds)
            }
        }

        override suspend fun toggleFollow(accountId: Long): Either<Err, Boolean> {
            return withContext(getMagic(Dispatchers.a)) {
                // Suspends until the listener fires, then resumes with the mapped result.
                suspendCoroutine { cont ->
                    FollowManager.getInstance()
                        .toggleFollowState(accountId, object : FollowManager.ToggleFollowStateListener {
                            override fun onFollowStateChanged(success: Boolean, followState: Boolean, followLimitReached: Boolean) {
                                // The limit flag wins: success true with followLimitReached true
                                // still gives FollowLimitReached; otherwise a failed call gives
                                // Err.Unknown and a successful one returns followState.
                                when {
                                    followLimitReached -> cont.resume(FollowLimitReached.asFailure())
                                    !success -> cont.resume(Err.Unknown.asFailure())
                                    else -> cont.resume(followState.asSuccess())
                                }
                            }
                        })
                }
            }
        }
    }

/**
 * Runs on the caller's thread; any Exception from refreshFollowing is logged and swallowed, so
 * getFollowers and getFollowing still return their converted data.
 */
fun updateFollowCache(accountIds: List<Long>) {
    try {
        FollowManager.getInstance().refreshFollowing(accountIds)
    } catch (ex: Exception) {
        // Failures while updating the cache are logged and ignored.
        Log.e("FollowService", "Uncaught exception in a NETWORK thread!", ex)
    }
}

/**
 * The size comes from mTotalFollowers, not the list length, so it is independent of how many icons
 * were mapped.
 */
fun FollowManager.FollowersResponse.toFollowersData(): FollowData {
    val followStatusAccountIcons = this.mFollowers.map { it.toFollowStatusAccountIcon() }
    return FollowData(
        followStatusAccountIcons = followStatusAccountIcons,
        size = this.mTotalFollowers
    )
}

/**
 * Mirrors toFollowersData for followees, taking the size from mTotalFollowees.
 */
fun FollowManager.FolloweesResponse.toFolloweesData(): FollowData {
    val followStatusAccountIcons = this.mFollowees.map { it.toFollowStatusAccountIcon() }
    return FollowData(
        followStatusAccountIcons = followStatusAccountIcons,
        size = this.mTotalFollowees
    )
}

/**
 * Builds a fresh service object for each icon and reads the follow state from FollowManager at the
 * moment of conversion.
 */
private fun AccountIcon.toFollowStatusAccountIcon(): FollowStatusAccountIcon {
    val followService = getFollowService()
    return FollowStatusAccountIcon(
        accountIcon = this,
        followStatus = FollowStatus(isFollowing = followService.isFollowingUser(this.accountId))
    )
}
