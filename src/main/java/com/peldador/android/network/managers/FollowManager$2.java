/*
 * Sends one updateFollowees call that adds the accounts in toAdd, removes none, and uses the given
 * context and name. If a listener is set, it receives the raw response, whether or not the call
 * succeeded.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.api.SocialAPI;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

class FollowManager$2
  implements Runnable
{
  
  @Override
  public void run()
  {
    NetworkResponse response = NetworkUtils.executeCall(manager.socialApi.updateFollowees((new SocialAPI.UpdateFolloweesRequest()).setAdd(toAdd).setRemove(new ArrayList()).setContextAndName(context, name)));
    if (listener != null) {
      listener.onFollowResponse(response);
    }
  }
  
  List toAdd;
  String context;
  String name;
  FollowManager.FollowListener listener;
  FollowManager manager;
}
