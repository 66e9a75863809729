/*
 * Runnable that calls terminateGuest with campfireId and guestAccountId, then hands the
 * TerminateGuestResponse to callback through CoreUtil.deliverResponse.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;

class CampfireManager$16 implements Runnable {
   CampfireManager manager;
   long campfireId;
   long guestAccountId;
   CampfireManager.TerminateGuestResponseCallback callback;

   @Override
   public void run() {
      CoreUtil.deliverResponse(this.callback, this.manager.terminateGuest(this.campfireId, this.guestAccountId));
   }
}
