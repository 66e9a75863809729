/*
 * Runnable that calls listen with campfireId, arrangementKey and hostSessionId, then hands the
 * ListenResponse to callback through CoreUtil.deliverResponse.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;

class CampfireManager$4 implements Runnable {
   CampfireManager manager;
   long campfireId;
   String arrangementKey;
   long hostSessionId;
   CampfireManager.ListenResponseCallback callback;

   @Override
   public void run() {
      CoreUtil.deliverResponse(this.callback, this.manager.listen(this.campfireId, this.arrangementKey, this.hostSessionId));
   }
}
