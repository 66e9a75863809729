package com.peldador.android.common.follow

import com.peldador.core.data.Either
import com.peldador.core.data.Err

/**
 * An interface that deals with Follows
 */
interface FollowService {

  /**
   * Returns whether the currently logged-in user is following another user, by their account id
   *
   * @param accountId (Long) id of account to check against
   * @return true if the user is following, false if they are not
   */
  fun isFollowingUser(accountId: Long): Boolean

  /**
   * Returns the users that a user is following
   *
   * @param accountId (Long) id of user's account
   * @return [FollowData] of the followed users, or an [Err]
   */
  suspend fun getFollowing(accountId: Long) : Either<Err, FollowData>

  /**
   * Returns the users that are following a user
   *
   * @param accountId (Long) id of user's account
   * @return [FollowData] of the followers, or an [Err]
   */
  suspend fun getFollowers(accountId: Long) : Either<Err, FollowData>

  /**
   * Refreshes the follow cache for the given accounts
   *
   * @param accountIds (List of Longs) accounts that you want to refresh follow statuses for
   */
  suspend fun refreshFollowCache(accountIds: List<Long>)

  /**
   * Either follows or Unfollows a user, by their account id
   *
   * @param accountId (Long) id that you want to follow or unfollow
   * @return the Boolean result, or an [Err] if there was an error
   */
  suspend fun toggleFollow(accountId: Long): Either<Err, Boolean>
}
