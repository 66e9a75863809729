/*
 * Runnable that calls endGuest with campfireId and guestAccountId and passes the EndGuestResponse
 * to the untyped ResponseInterface callback through CoreUtil.deliverResponse.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.ResponseInterface;

class CampfireManager$8 implements Runnable {
   CampfireManager manager;
   long campfireId;
   long guestAccountId;
   ResponseInterface callback;

   @Override
   public void run() {
      CoreUtil.deliverResponse(this.callback, this.manager.endGuest(this.campfireId, this.guestAccountId));
   }
}
