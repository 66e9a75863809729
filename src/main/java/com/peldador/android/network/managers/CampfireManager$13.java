/*
 * Runnable that calls performanceStart for campfireId and hands the result to the untyped callback
 * through CoreUtil.deliverResponse.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.ResponseInterface;
import com.peldador.android.network.models.ArrangementVersionLite;
import com.peldador.android.network.models.PerformanceV2;

class CampfireManager$13 implements Runnable {
   CampfireManager manager;
   long campfireId;
   /**
    * performance and arrangement may each be null; performanceStart then sends null keys for them.
    */
   PerformanceV2 performance;
   ArrangementVersionLite arrangement;
   ResponseInterface callback;

   @Override
   public void run() {
      CoreUtil.deliverResponse(this.callback, this.manager.performanceStart(this.campfireId, this.performance, this.arrangement));
   }
}
