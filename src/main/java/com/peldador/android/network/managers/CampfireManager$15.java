/*
 * Runnable that calls terminateHost with campfireId and hostAccountId, then hands the
 * TerminateHostResponse to callback through CoreUtil.deliverResponse.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;

class CampfireManager$15 implements Runnable {
   CampfireManager manager;
   long campfireId;
   long hostAccountId;
   CampfireManager.TerminateHostResponseCallback callback;

   @Override
   public void run() {
      CoreUtil.deliverResponse(this.callback, this.manager.terminateHost(this.campfireId, this.hostAccountId));
   }
}
