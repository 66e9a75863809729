/*
 * Runnable that calls logModerationAction passing campfireId, type, reason, description and
 * accountId in that order, then hands the response to callback through CoreUtil.deliverResponse.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.ResponseInterface;

class CampfireManager$19 implements Runnable {
   CampfireManager manager;
   long campfireId;
   int type;
   int reason;
   String description;
   Long accountId;
   ResponseInterface callback;

   @Override
   public void run() {
      CoreUtil.deliverResponse(this.callback, this.manager.logModerationAction(this.campfireId, this.type, this.reason, this.description, this.accountId));
   }
}
