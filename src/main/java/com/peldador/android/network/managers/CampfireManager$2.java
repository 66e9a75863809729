/*
 * Runnable that calls updateCampfire with campfireId, title and the hidden flag, then hands the
 * response to callback through CoreUtil.deliverResponse.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;

class CampfireManager$2 implements Runnable {
   CampfireManager manager;
   long campfireId;
   String title;
   boolean hidden;
   CampfireManager.UpdateCampfireResponseCallback callback;

   @Override
   public void run() {
      CoreUtil.deliverResponse(this.callback, this.manager.updateCampfire(this.campfireId, this.title, this.hidden));
   }
}
