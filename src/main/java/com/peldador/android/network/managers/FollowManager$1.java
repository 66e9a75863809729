/*
 * Sends one updateFollowees call that adds the accounts in toAdd, removes none, and uses context
 * "APP" with a null name; the response is discarded.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.api.SocialAPI;
import com.peldador.android.network.core.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

class FollowManager$1
  implements Runnable
{
  
  @Override
  public void run()
  {
    NetworkUtils.executeCall(manager.socialApi.updateFollowees((new SocialAPI.UpdateFolloweesRequest()).setAdd(toAdd).setRemove(new ArrayList()).setContextAndName("APP", null)));
  }
  
  List toAdd;
  FollowManager manager;
}
