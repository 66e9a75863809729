/*
 * Runnable that calls terminateSignUp with campfireId and accountId, then hands the response to
 * callback through CoreUtil.deliverResponse.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;

class CampfireManager$17 implements Runnable {
   CampfireManager manager;
   long campfireId;
   long accountId;
   CampfireManager.TerminateSignUpResponseCallback callback;

   @Override
   public void run() {
      CoreUtil.deliverResponse(this.callback, this.manager.terminateSignUp(this.campfireId, this.accountId));
   }
}
