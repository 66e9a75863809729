/*
 * Runnable that calls endHost for campfireId, naming no next host, and hands the response to
 * callback through CoreUtil.deliverResponse.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;

class CampfireManager$6 implements Runnable {
   CampfireManager manager;
   long campfireId;
   CampfireManager.EndHostResponseCallback callback;

   @Override
   public void run() {
      CoreUtil.deliverResponse(this.callback, this.manager.endHost(this.campfireId));
   }
}
