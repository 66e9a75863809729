/*
 * Runnable that fetches the campfire's full state with campfireSync and hands the response to
 * callback through CoreUtil.deliverResponse.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;

class CampfireManager$12 implements Runnable {
   CampfireManager manager;
   long campfireId;
   CampfireManager.CampfireSyncCallback callback;

   @Override
   public void run() {
      CoreUtil.deliverResponse(this.callback, this.manager.campfireSync(this.campfireId));
   }
}
