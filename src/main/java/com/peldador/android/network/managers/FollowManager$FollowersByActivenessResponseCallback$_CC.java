/*
 * Casts an untyped response to FollowersByActivenessResponse and passes it to the callback's typed
 * handleResponse.
 */
package com.peldador.android.network.managers;

public final class FollowManager$FollowersByActivenessResponseCallback$_CC
{
  public static void $default$handleResponse(FollowManager.FollowersByActivenessResponseCallback _this, Object paramObject)
  {
    _this.handleResponse((FollowManager.FollowersByActivenessResponse)paramObject);
  }
}
