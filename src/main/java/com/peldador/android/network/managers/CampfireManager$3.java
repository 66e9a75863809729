/*
 * Runnable that calls closeCampfire for campfireId and hands the CloseCampfireResponse to callback
 * through CoreUtil.deliverResponse, with no other inputs.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;

class CampfireManager$3 implements Runnable {
   CampfireManager manager;
   long campfireId;
   CampfireManager.CloseCampfireResponseCallback callback;

   @Override
   public void run() {
      CoreUtil.deliverResponse(this.callback, this.manager.closeCampfire(this.campfireId));
   }
}
