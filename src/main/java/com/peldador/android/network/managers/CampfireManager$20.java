/*
 * Runnable that loads the reported users of campfireId with getReportedUsers and passes the
 * response to callback through CoreUtil.deliverResponse.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.ResponseInterface;

class CampfireManager$20 implements Runnable {
   CampfireManager manager;
   long campfireId;
   ResponseInterface callback;

   @Override
   public void run() {
      CoreUtil.deliverResponse(this.callback, this.manager.getReportedUsers(this.campfireId));
   }
}
