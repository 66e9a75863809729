/*
 * Casts an untyped response to FolloweesResponse and passes it to the callback's typed
 * handleResponse.
 */
package com.peldador.android.network.managers;

public final class FollowManager$FolloweesResponseCallback$_CC
{
  public static void $default$handleResponse(FollowManager.FolloweesResponseCallback _this, Object paramObject)
  {
    _this.handleResponse((FollowManager.FolloweesResponse)paramObject);
  }
}
