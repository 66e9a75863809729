/*
 * Runnable that calls endHostWithNextHost with campfireId and nextHostId and gives the
 * EndHostResponse to callback through CoreUtil.deliverResponse.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;

class CampfireManager$7 implements Runnable {
   CampfireManager manager;
   long campfireId;
   long nextHostId;
   CampfireManager.EndHostResponseCallback callback;

   @Override
   public void run() {
      CoreUtil.deliverResponse(this.callback, this.manager.endHostWithNextHost(this.campfireId, this.nextHostId));
   }
}
