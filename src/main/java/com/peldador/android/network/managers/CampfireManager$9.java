/*
 * Runnable that calls signUpForMic with campfireId and the stored message, then hands the response
 * to callback through CoreUtil.deliverResponse.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;

class CampfireManager$9 implements Runnable {
   CampfireManager manager;
   long campfireId;
   String message;
   CampfireManager.SignUpForMicResponseCallback callback;

   @Override
   public void run() {
      CoreUtil.deliverResponse(this.callback, this.manager.signUpForMic(this.campfireId, this.message));
   }
}
