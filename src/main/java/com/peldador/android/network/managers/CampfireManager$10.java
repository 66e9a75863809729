/*
 * Runnable that calls removeSignUpForMic on the stored manager for campfireId and passes the
 * response to callback through CoreUtil.deliverResponse.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;

class CampfireManager$10 implements Runnable {
   CampfireManager manager;
   long campfireId;
   CampfireManager.RemoveSignUpForMicResponseCallback callback;

   @Override
   public void run() {
      CoreUtil.deliverResponse(this.callback, this.manager.removeSignUpForMic(this.campfireId));
   }
}
