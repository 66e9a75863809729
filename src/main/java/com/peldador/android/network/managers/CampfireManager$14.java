/*
 * Runnable that calls performanceEnd for campfireId and passes its response to the untyped
 * ResponseInterface callback through CoreUtil.deliverResponse.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.ResponseInterface;

class CampfireManager$14 implements Runnable {
   CampfireManager manager;
   long campfireId;
   ResponseInterface callback;

   @Override
   public void run() {
      CoreUtil.deliverResponse(this.callback, this.manager.performanceEnd(this.campfireId));
   }
}
